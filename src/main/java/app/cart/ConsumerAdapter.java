package app.cart;

import b0.s.a.l;
import b0.s.b.j;

/**
 * Adapts a callback to y.a.w.d. The callback's return value is discarded after the check.
 */
public final class ConsumerAdapter implements y.a.w.d {
    public final kotlin.jvm.functions.Function1 callback;

    public ConsumerAdapter(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void e(Object it) {
        j.d(this.callback.invoke(it), "invoke(...)");
    }
}
