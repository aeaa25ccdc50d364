package app.domain.usecase

import app.usecase2.BaseUseCase
import app.usecase2.UseCaseCallback

// BaseUseCase.execute with its params left at the default (null).
fun <T, P> BaseUseCase<T, P>.execute(callback: UseCaseCallback<T>) = BaseUseCase.executeDefault(this, callback, null, 2, null)
