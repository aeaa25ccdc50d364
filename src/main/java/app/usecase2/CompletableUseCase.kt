/*
 * Runs a Completable use case on the IO scheduler, delivers results on the main scheduler and
 * reports them to an optional callback.
 */
package app.usecase2

import app.error.ApiException
import io.reactivex.Completable

/**
 * Implementasi use-case berbasis Completable yang tidak mengembalikan value apapun.
 */
abstract class CompletableUseCase<Params> : BaseUseCase<Unit, Params>() {
    override fun execute(callback: UseCaseCallback<Unit>?, params: Params) {
        // On completion onNext gets Unit before doFinally calls notifySuccess, which also runs
        // after an error or disposal. Errors other than ApiException are wrapped, and the empty
        // error handler keeps them out of RxJava's global handler.
        buildUseCase(params)
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
            .doOnSubscribe { callback?.notifyCancel() }
            .doFinally { callback?.notifySuccess() }
            .doOnComplete { callback?.onNext?.invoke(Unit) }
            .doOnError { error -> callback?.notifyError(error as? ApiException ?: ApiException.unknownError(error)) }
            .subscribe({}, { throwable -> })
            .also { disposable -> addDisposable(disposable) }
    }

    /**
     * Membuat chain use case.
     * @param params parameter use-case
     */
    abstract fun buildUseCase(params: Params): Completable
}
