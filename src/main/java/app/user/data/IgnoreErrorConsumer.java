/*
 * Stateless Consumer shared through INSTANCE; accept discards whatever value it receives without
 * casting or inspecting it.
 */
package app.user.data;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public void accept(Object o) {
        // Errors are deliberately ignored.
    }
}
