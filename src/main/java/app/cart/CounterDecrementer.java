/*
 * Consumer that, for every value it gets, lowers the shared CounterState's pendingCount by one
 * unless the state is locked or the count is already 0. It ignores the value itself and reports
 * the new count to each registered listener.
 */
package app.cart;

public final class CounterDecrementer<T> implements io.reactivex.functions.Consumer {
    public final CounterState state;

    public CounterDecrementer(CounterState state) {
        this.state = state;
    }

    @Override
    public void accept(Object arg) {
        CounterState state = this.state;
        if (!state.locked) {
            int pendingCount = state.pendingCount;
            if (pendingCount > 0) {
                pendingCount--;
                state.pendingCount = pendingCount;
                for (CountListener listener : state.listeners) {
                    listener.onCountChanged(this.state.pendingCount);
                }
            }
        }
    }
}
