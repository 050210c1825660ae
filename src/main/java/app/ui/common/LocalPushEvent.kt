/*
 * Parcelable notification events: Default carries nothing, while InAppNotification carries a
 * schedule ID, deeplink, tags, display type and category as strings.
 */
package app.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface LocalPushEvent : Parcelable {

    @Parcelize
    data object Default : LocalPushEvent

    /**
     * In-App Notification
     */
    @Parcelize
    data class InAppNotification(
        val remotePushScheduleId: String,
        val deeplink: String,
        val tags: String,
        val displayType: String,
        val category: String,
    ) : LocalPushEvent
}
