package com.velmetor.loyalty.ui.wallet.newcreditcard

import app.domain.usecase.execute
import app.error.ApiException
import app.ui.base.BaseViewModel
import app.usecase2.BaseUseCase
import app.usecase2.UseCaseCallback

/**
 * The use-case callback of a request made from this screen: loading is shown while it runs, an
 * error goes to onError (or to the view model's error stream when none is given), and the result
 * goes to onSuccess.
 */
internal fun <T> BaseViewModel.responseObserver(
    onError: ((ApiException) -> Unit)? = null,
    onSuccess: (T) -> Unit
): UseCaseCallback<T> = BaseViewModel.createObserver(this, true, null, null, onError, onSuccess, 0, null)

/** Runs the use case with params, reporting to callback. */
internal fun <T, P> BaseUseCase<T, P>.observe(callback: UseCaseCallback<T>, params: P) = execute(callback, params)

/** Runs a use case that takes no params, reporting to callback. */
internal fun <T, P> BaseUseCase<T, P>.observe(callback: UseCaseCallback<T>) = execute(callback)
