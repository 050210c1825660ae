package mu.cluster.api.models

import json.JsonName

public data class InboxUnreadCountResponse(
    @JsonName(name = "unreadCount")
    public val unreadCount: Long,
)
