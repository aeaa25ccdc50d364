package app.usecase2

import app.error.ApiException
import io.reactivex.Observable

/**
 * Use-case berbasis Observable yang dapat menghasilkan lebih dari satu objek.
 */
abstract class ObservableUseCase<T, Params> : BaseUseCase<T, Params>() {
    override fun execute(callback: UseCaseCallback<T>?, params: Params) {
        // Each item reaches onNext, and notifySuccess is called only on completion. The empty
        // error consumer keeps failures away from RxJava's global error handler.
        buildUseCase(params)
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
            .doOnSubscribe { callback?.notifyCancel() }
            .doOnComplete { callback?.notifySuccess() }
            .doOnNext { callback?.onNext?.invoke(it) }
            .doOnError { callback?.notifyError(it as? ApiException ?: ApiException.unknownError(it)) }
            .subscribe({}, {})
            .also { disposable -> addDisposable(disposable) }
    }

    /**
     * Membuat chain use case.
     * @param params parameter use-case
     */
    protected abstract fun buildUseCase(params: Params): Observable<T>
}
