/**
 * Stand-in for the shrunk name of io.reactivex.functions.BiFunction (rxjava): extends it, with the shrunk method name
 * `a` as the one to implement and a default `apply` that calls it, so implementations reach Rx.
 */
package y.a.w;

public interface c<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception { return a(t1, t2); }
}
