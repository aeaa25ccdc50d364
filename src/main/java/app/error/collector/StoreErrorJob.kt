/*
 * Stores one collected error through the shared throwable repository when the job is invoked from
 * a coroutine.
 */
package app.error.collector

import app.error.collected.CollectedError
import app.error.repository.RepositoryHolder

class StoreErrorJob(private val error:CollectedError) {

    suspend operator fun invoke() {

        // Throws instead of inserting when the repository holder was never initialized.
        val throwableDao = RepositoryHolder.throwableRepository
            ?: throw IllegalStateException("You can't " +
                    "access the throwable repository if you don't " +
                    "initialize it!")

        throwableDao.insert(error)
    }
}
