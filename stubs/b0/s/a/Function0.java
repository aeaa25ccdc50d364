/** Stand-in for kotlin.jvm.functions.Function0 under its shrunk package (kotlin-stdlib): a Function0. */
package b0.s.a;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
