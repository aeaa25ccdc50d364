package app.cart;

import b0.s.a.l;
import b0.s.b.j;

/**
 * Adapts a callback to io.reactivex.functions.Consumer. The callback's return value is discarded after the check.
 */
public final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 callback;

    public ConsumerAdapter(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object it) {
        j.d(this.callback.invoke(it), "invoke(...)");
    }
}
