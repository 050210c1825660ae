package notification

import kotlinx.coroutines.withContext
import mu.cluster.app.ui.main.notification.NotificationInboxViewModel

suspend fun NotificationInboxViewModel.refreshBadgeCount() {
    // Runs the refresh on the repository's own dispatcher, so callers may invoke this from any
    // context.
    withContext(notificationInboxUnreadRepository.dispatcher) {
        notificationInboxUnreadRepository.refreshUnreadCount()
    }
}
