package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Resets the in-memory unread count to zero; no network or database call is made.
 */
internal class ClearInboxUnreadCountContinuation(
    private val repository: NotificationInboxUnreadRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.unreadCount.value = 0
    }
}
