/*
 * Moshi-mapped push notification sync payload: an in-app flag, a category string and optional
 * in-app notification data.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class SyncPushNotificationResponse(
        @JsonName(name = "isNotifyInApp")
        val isNotifyInApp: Boolean,
        @JsonName(name = "notifyCategory")
        val notifyCategory: String,
        @JsonName(name = "notifyInApp")
        val notifyInApp: NotifyInAppType? = null
) {
}
