package com.velmetor.loyalty.ui.wallet.approve

import app.error.ApiException
import app.ui.base.BaseViewModel
import app.usecase2.UseCaseCallback

/**
 * The use-case callback of a request made from this screen: loading is shown while it runs, an
 * error goes to onError (or to the view model's error stream when none is given), and the
 * result goes to onSuccess.
 */
internal fun <T> BaseViewModel.launchRequest(
    resetLoading: Boolean = true,
    onError: ((ApiException) -> Unit)? = null,
    onSuccess: (T) -> Unit
): UseCaseCallback<T> = BaseViewModel.createObserver(this, resetLoading, null, null, onError, onSuccess, 0, null)
