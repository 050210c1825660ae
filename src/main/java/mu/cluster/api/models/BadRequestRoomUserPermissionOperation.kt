package mu.cluster.api.models

import json.JsonName

/**
 * Type is an open String; status may be absent and defaults to null.
 */
data class BadRequestRoomUserPermissionOperation(
    @JsonName("detail")
    val detail: String,
    @JsonName("title")
    val title: String,
    @JsonName("type")
    val type: String,
    @JsonName("status")
    val status: Long? = null,
)
