package mu.cluster.api.models

import json.JsonName

/**
 * Type stays a plain String, so any error kind is accepted.
 */
data class BadRequestRoomStaffOperation(
    @JsonName("detail")
    val detail: String,
    @JsonName("title")
    val title: String,
    @JsonName("type")
    val type: String,
    @JsonName("status")
    val status: Long? = null,
)
