package app.realtimesync

// Push notification updates need no follow-up refresh.
internal suspend fun PushNotificationEmptyCoroutine() {
}
