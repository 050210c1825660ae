/*
 * Moshi-mapped sync payload for one message in a thread, with in-app notification details.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Only notifyInApp defaults to null; the other three properties have no default.
 */
data class SyncMessageResponse(
        @JsonName(name = "isNotifyInApp")
        val isNotifyInApp: Boolean,
        @JsonName(name = "message")
        val message: Message,
        @JsonName(name = "threadId")
        val threadId: String,
        @JsonName(name = "notifyInApp")
        val notifyInApp: NotifyInAppType? = null
) {
}
