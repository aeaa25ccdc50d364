/**
 * Stand-in for the shrunk name of io.reactivex.functions.Function (rxjava): extends it, with the shrunk method name
 * `a` as the one to implement and a default `apply` that calls it, so implementations reach Rx.
 */
package y.a.w;

public interface f<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception { return a(t); }
}
