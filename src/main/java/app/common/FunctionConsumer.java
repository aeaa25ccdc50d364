package app.common;

import b0.s.a.l;
import b0.s.b.j;
import y.a.w.d;

/**
 * Wraps function so it can be given where a d is expected, and passes each value in e to it.
 */
public final class FunctionConsumer implements d {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void e(Object obj) {
        j.d(function.invoke(obj), "invoke(...)");
    }
}
