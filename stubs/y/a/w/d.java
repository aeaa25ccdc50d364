/**
 * Stand-in for the shrunk name of io.reactivex.functions.Consumer (rxjava): extends it, with the shrunk method name
 * `e` as the one to implement and a default `accept` that calls it, so implementations reach Rx.
 */
package y.a.w;

public interface d<T> extends io.reactivex.functions.Consumer<T> {
    void e(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception { e(t); }
}
