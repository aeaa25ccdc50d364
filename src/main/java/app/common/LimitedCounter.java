/*
 * increment raises count and re-emits the value, which d() computes as true once count reaches
 * limit.
 */
package app.common;

public final class LimitedCounter extends ConsumeOnceLiveData {
    public int count;
    public final int limit;

    @Override
    public Object d() {
        // With limit 3, d() is false after two increments and true from the third on.
        if (this.count >= this.limit) {
            return true;
        }
        return false;
    }

    public LimitedCounter(int limit) {
        this.limit = limit;
    }

    public final void increment() {
        this.count++;
        reemitValue();
    }
}
