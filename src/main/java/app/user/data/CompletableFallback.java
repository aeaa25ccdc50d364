/*
 * Maps any error to the shared empty Completable, so a Completable chain that uses it as a resume
 * function completes normally instead of failing.
 */
package app.user.data;

import b0.s.b.j;

import io.reactivex.functions.Function;

public final class CompletableFallback<T, R> implements Function {
    public static final CompletableFallback INSTANCE = new CompletableFallback();

    @Override
    public Object apply(Object error) {
        j.e((Throwable) error, "it");
        return io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
    }
}
