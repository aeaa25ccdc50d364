/**
 * Stand-in for the shrunk name of io.reactivex.SingleOnSubscribe (rxjava): extends it, with the
 * shrunk method name `a` as the one to implement and a default `subscribe` that calls it.
 */
package y.a;

import io.reactivex.SingleEmitter;

public interface r<T> extends io.reactivex.SingleOnSubscribe<T> {
    void a(SingleEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception { a(emitter); }
}
