package app.user.data;

import y.a.w.d;

/**
 * Stateless shared consumer that accepts any value.
 */
public final class IgnoreErrorConsumer<T> implements d {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public void e(Object o) {
        // Errors are deliberately ignored.
    }
}
