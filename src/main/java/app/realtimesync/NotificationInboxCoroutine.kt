/*
 * Refreshes the inbox unread count by invoking RefreshUnreadCountSuspendLambda for this repository
 * inside the context returned by getClient(), passing it that scope.
 */
package app.realtimesync

import kotlinx.coroutines.withContext
import cluster.app.data.repository.NotificationInboxUnreadRepository
import cluster.app.data.repository.RefreshUnreadCountSuspendLambda

internal suspend fun NotificationInboxUnreadRepository.NotificationInboxCoroutine() {
    withContext(getClient()) {
        RefreshUnreadCountSuspendLambda(this@NotificationInboxCoroutine)(this)
    }
}
