package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Long rather than Int, so counts beyond Int range decode without overflow.
 */
public data class InboxUnreadCountResponse(
    @JsonName(name = "unreadCount")
    public val unreadCount: Long,
)
