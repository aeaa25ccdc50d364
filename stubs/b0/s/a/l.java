/** Stand-in for the shrunk name of kotlin.jvm.functions.Function1 (kotlin-stdlib): invoke(p1) hands on to c(p1). */
package b0.s.a;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R c(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return c(p1);
    }
}
