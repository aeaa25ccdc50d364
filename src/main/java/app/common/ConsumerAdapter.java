/*
 * Adapts a one-argument function to an RxJava Consumer, so each emitted item is passed to that
 * function.
 */
package app.common;

import b0.s.b.j;

public final class ConsumerAdapter implements io.reactivex.functions.Consumer
{
    public final kotlin.jvm.functions.Function1 function;

    public ConsumerAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's return value only goes to j.d.
        j.d(this.function.invoke(obj), "invoke(...)");
    }
}
