package app.user.data;

import b0.s.b.j;

import y.a.w.f;

public final class CompletableFallback<T, R> implements f {
    public static final CompletableFallback INSTANCE = new CompletableFallback();

    @Override
    public Object a(Object error) {
        j.e((Throwable) error, "it");
        // Every error maps to the same shared value.
        return io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
    }
}
