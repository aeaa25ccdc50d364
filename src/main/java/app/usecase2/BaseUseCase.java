/*
 * Base for use cases that run with a parameters object and report through a UseCaseCallback.
 * Subclasses implement execute and pass each RxJava Disposable they create to addDisposable, which
 * stores it in disposableContainer. That container must be assigned before the first addDisposable
 * call. Each of the static helpers funnels into executeDefault.
 */
package app.usecase2;

import app.common.DisposableHolder;
import b0.s.b.j;
import io.reactivex.Scheduler;

public abstract class BaseUseCase<T, Params> {

    /**
     * Schedulers.io serves background work and the Android main-thread scheduler serves result
     * delivery; both are fixed when the use case is constructed.
     */
    public final Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
    public final Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();

    public DisposableHolder disposableContainer;

    public abstract void execute(final UseCaseCallback<T> useCaseCallback, final Params params);

    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        j.e(disposable, "disposable");
        DisposableHolder container = this.disposableContainer;
        // An unassigned container goes to j.l and a throw, so the disposable is never stored.
        if (container == null) {
            j.l("disposableContainer");
            throw null;
        }
        container.disposables.add(disposable);
    }

    /**
     * Default-argument variant of execute; the params are always passed as null.
     */
    public static void executeDefault(BaseUseCase useCase, UseCaseCallback callback, Object params, int defaultMask, Object marker) {
        // The mask and marker are ignored along with params.
        useCase.execute(callback, null);
    }

    public static void execute$default(BaseUseCase useCase, UseCaseCallback callback, Object params, int defaultMask, Object marker) {
        executeDefault(useCase, callback, params, defaultMask, marker);
    }

    public static void executeWithDefaults(BaseUseCase useCase, UseCaseCallback callback, Object params, int defaultMask, Object marker) {
        executeDefault(useCase, callback, params, defaultMask, marker);
    }

    public static void executeDefault$default(BaseUseCase useCase, UseCaseCallback callback, Object params, int defaultMask, Object marker) {
        executeDefault(useCase, callback, params, defaultMask, marker);
    }

    public static void execute(BaseUseCase useCase, UseCaseCallback callback, Object params, int defaultMask, Object marker) {
        executeDefault(useCase, callback, params, defaultMask, marker);
    }

    public static void invoke(BaseUseCase useCase, UseCaseCallback callback, Object params, int defaultMask, Object marker) {
        executeDefault(useCase, callback, params, defaultMask, marker);
    }
}
