package app.error.repository

import app.error.collected.CollectedError

/**
 * Holds the store of collected errors; it must be set before a StoreErrorJob runs.
 */
object RepositoryHolder {
    var throwableRepository: ThrowableRepository? = null
}

/**
 * Keeps collected errors.
 */
interface ThrowableRepository {
    suspend fun insert(error: CollectedError)
}
