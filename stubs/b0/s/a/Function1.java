/** Stand-in for kotlin.jvm.functions.Function1 under its shrunk package (kotlin-stdlib): a Function1. */
package b0.s.a;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
