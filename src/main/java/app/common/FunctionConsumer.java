package app.common;

import b0.s.a.l;
import b0.s.b.j;
import io.reactivex.functions.Consumer;

/**
 * Wraps function so it can be given where a Consumer is expected, and passes each value in accept to it.
 */
public final class FunctionConsumer implements Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        j.d(function.invoke(obj), "invoke(...)");
    }
}
