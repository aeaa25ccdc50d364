package app.ui.base

import app.error.ApiException
import app.usecase2.UseCaseCallback

/**
 * The Kotlin names under which the screens build a use-case callback (createObserver in
 * BaseViewModel): loading is shown while it runs, an error goes to onError (or to the view model's
 * error stream when none is given), and the result goes to onSuccess.
 */
fun <T> BaseViewModel.createObserver(
    onError: ((ApiException) -> Any?)? = null,
    onSuccess: (T) -> Any?
): UseCaseCallback<T> = BaseViewModel.createObserver(this, true, null, null, onError, onSuccess, 0, null)

fun <T> BaseViewModel.createSubscriber(
    onSuccess: (T) -> Any?,
    onError: ((ApiException) -> Any?)? = null
): UseCaseCallback<T> = BaseViewModel.createObserver(this, true, null, null, onError, onSuccess, 0, null)
