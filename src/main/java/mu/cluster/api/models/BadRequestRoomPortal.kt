package mu.cluster.api.models

import json.JsonName

/**
 * Error body for a room portal request; type is a closed enum, so an unlisted type string cannot
 * map to it.
 */
data class BadRequestRoomPortal(
    @JsonName("detail")
    val detail: String,
    @JsonName("title")
    val title: String,
    @JsonName("type")
    val type: Type,
    @JsonName("status")
    val status: Long? = null,
) {
    enum class Type(val value: String) {
        @JsonName("portal_not_exists")
        PORTAL_NOT_EXISTS("portal_not_exists");
    }
}
