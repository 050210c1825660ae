package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * Number of unread message threads, shown as the message badge.
 */
data class MessageThreadsUnreadCountResponse(
    @Json(name = "unreadCount")
    val unreadCount: Long,
)
