/**
 * Stand-in for the shrunk name of io.reactivex.functions.Predicate (rxjava): extends it, with the shrunk method name
 * `a` as the one to implement and a default `test` that calls it, so implementations reach Rx.
 */
package y.a.w;

public interface g<T> extends io.reactivex.functions.Predicate<T> {
    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception { return a(t); }
}
