package app.common;

import b0.s.b.j;

public final class ConsumerAdapter implements y.a.w.d
{
    public final kotlin.jvm.functions.Function1 function;

    public ConsumerAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    /**
     * Passes each emitted item unchanged to the wrapped function and discards its result.
     */
    @Override
    public final void e(Object obj) {
        j.d(this.function.invoke(obj), "invoke(...)");
    }
}
