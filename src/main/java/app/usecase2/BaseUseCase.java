package app.usecase2;

import app.common.DisposableHolder;
import b0.s.b.j;
import y.a.n;

public abstract class BaseUseCase<T, Params> {

    public final n ioScheduler = y.a.z.a.b_3;
    public final n mainScheduler = y.a.t.a.a.a();

    public DisposableHolder disposableContainer;

    public abstract void execute(final UseCaseCallback<T> useCaseCallback, final Params params);

    /**
     * Adds the disposable to the holder's set. disposableContainer must be assigned before the
     * first call, or this throws.
     */
    public final void addDisposable(y.a.u.b disposable) {
        j.e(disposable, "disposable");
        DisposableHolder container = this.disposableContainer;
        if (container == null) {
            j.l("disposableContainer");
            throw null;
        }
        container.disposables.c(disposable);
    }

    /**
     * Default-argument variant of execute; the params are always passed as null.
     */
    public static void executeDefault(BaseUseCase useCase, UseCaseCallback callback, Object params, int defaultMask, Object marker) {
        useCase.execute(callback, null);
    }
}
