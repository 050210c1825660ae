package notification

import mu.cluster.app.ui.main.notification.NotificationInboxViewModel

/**
 * Forwards the error as is, including null, to snackbar subscribers.
 */
suspend fun NotificationInboxViewModel.showLoadStateError(error: Throwable?) {
    snackbarEvents.emit(error)
}
