package app.data.panama

// Notification types reported with received-notification events
sealed class NotificationType(val value: String) {
    /**
     * The value string is sent as the event's notification type, so keep it stable.
     */
    data object RemotePush : NotificationType("RemotePush")
    data object InApp : NotificationType("InApp")
}
