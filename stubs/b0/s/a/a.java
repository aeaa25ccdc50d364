/**
 * Stand-in for the shrunk name of kotlin.jvm.functions.Function0 (kotlin-stdlib): invoke() hands on
 * to a(). a() is declared with an Object result so that both the compiled form (Object a()) and the
 * typed form (String a()) of the app's classes implement it.
 */
package b0.s.a;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    Object a();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        return (R) a();
    }
}
