package com.velmetor.loyalty.ui.base.viewmodel

import app.ui.base.BaseViewModel
import app.usecase2.UseCaseCallback

// BaseViewModel's createUseCase with its defaults (mask 15): only the success callback is given.
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.createUseCaseCallback(onSuccess: (T) -> Unit): UseCaseCallback<T> =
    BaseViewModel.createUseCase(this, true, null, null, null, onSuccess, 15, null) as UseCaseCallback<T>

// The same with resetLoading given (mask 14): false leaves the loading state alone.
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.subscribeWith(resetLoading: Boolean = true, observer: (T) -> Any?): UseCaseCallback<T> =
    BaseViewModel.createUseCase(this, resetLoading, null, null, null, observer, 14, null) as UseCaseCallback<T>
