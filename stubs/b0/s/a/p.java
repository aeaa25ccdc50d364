/** Stand-in for the shrunk name of kotlin.jvm.functions.Function2 (kotlin-stdlib): invoke(p1, p2) hands on to e(p1, p2). */
package b0.s.a;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R e(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return e(p1, p2);
    }
}
