/**
 * Stand-in for the shrunk name of io.reactivex.functions.Function3 (rxjava): extends it, with the shrunk method name
 * `a` as the one to implement and a default `apply` that calls it, so implementations reach Rx.
 */
package y.a.w;

public interface e_2<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
    R a(T1 t1, T2 t2, T3 t3) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) throws Exception { return a(t1, t2, t3); }
}
