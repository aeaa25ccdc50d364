package app.usecase2

import app.error.ApiException
import io.reactivex.Single

/**
 * Implementasi use case untuk request yang bersifat single entity, dengan kata lain jika dipanggil, maka
 * akan menghasilkan satu data
 */
abstract class SingleUseCase<T, Params> : BaseUseCase<T, Params>() {
    override fun execute(callback: UseCaseCallback<T>?, params: Params) {
        // doFinally runs after the downstream success callback, so onNext receives the value
        // before notifySuccess. The empty error consumer keeps failures away from RxJava's global
        // error handler.
        buildUseCase(params)
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
            .doOnSubscribe { disposable -> callback?.notifyCancel() }
            .doFinally { callback?.notifySuccess() }
            .doOnSuccess { callback?.onNext?.invoke(it) }
            .doOnError { error -> callback?.notifyError(error as? ApiException ?: ApiException.unknownError(error)) }
            .subscribe({}, { throwable -> })
            .also { disposable -> addDisposable(disposable) }
    }

    /**
     * Membuat chain use case.
     * @param params parameter use-case
     */
    abstract fun buildUseCase(params: Params): Single<T>
}
