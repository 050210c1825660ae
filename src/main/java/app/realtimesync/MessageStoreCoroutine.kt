/*
 * Refreshes message threads by running RefreshMessageThreadsCoroutine for this repository inside
 * the repository's sessionStore coroutine context.
 */
package app.realtimesync

import kotlinx.coroutines.withContext
import cluster.app.data.repository.MessageRepository
import cluster.app.data.repository.RefreshMessageThreadsCoroutine

internal suspend fun MessageRepository.MessageStoreCoroutine() {
    withContext(sessionStore) {
        RefreshMessageThreadsCoroutine(this@MessageStoreCoroutine).run()
    }
}
