/**
 * Stand-in for the shrunk name of io.reactivex.functions.BiConsumer (rxjava): extends it, with the shrunk method name
 * `a` as the one to implement and a default `accept` that calls it, so implementations reach Rx.
 */
package y.a.w;

public interface b<T1, T2> extends io.reactivex.functions.BiConsumer<T1, T2> {
    void a(T1 t1, T2 t2) throws Exception;

    @Override
    default void accept(T1 t1, T2 t2) throws Exception { a(t1, t2); }
}
