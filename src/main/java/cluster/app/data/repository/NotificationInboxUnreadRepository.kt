package cluster.app.data.repository

import account.AccountSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import mu.cluster.app.model.successOrThrow

/**
 * Holds the notification inbox unread count in memory (the Main screen badge). It is refreshed
 * from GET v1/account/inbox/unread_count when the real-time sync reports a new inbox revision,
 * and cleared after the inbox is marked as read.
 */
class NotificationInboxUnreadRepository(
    private val accountSource: AccountSource,
    private val apiClientWrapper: ApiClientWrapper,
) {
    /**
     * The dispatcher that refreshes run on.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val unreadCount = MutableStateFlow(0)

    fun getClient(): CoroutineContext = dispatcher

    /**
     * Reads the count from the server; a failed request throws and leaves the count unchanged.
     */
    suspend fun refreshUnreadCount() {
        val response = apiClientWrapper.getAccountInboxUnreadCount().successOrThrow()
        unreadCount.value = response.unreadCount.toInt()
    }

    /**
     * Called by the real-time sync handler for a new notification inbox revision.
     */
    suspend fun refresh() = coroutineScope {
        RefreshUnreadCountSuspendLambda(this@NotificationInboxUnreadRepository).invoke(this)
    }

    suspend fun clearUnreadCount() = coroutineScope {
        ClearInboxUnreadCountContinuation(this@NotificationInboxUnreadRepository).invoke(this)
    }
}

/**
 * Refreshes the unread count on the repository's dispatcher.
 */
class RefreshUnreadCountSuspendLambda(
    private val repository: NotificationInboxUnreadRepository
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.withContext(repository.dispatcher) {
            repository.refreshUnreadCount()
        }
    }
}
