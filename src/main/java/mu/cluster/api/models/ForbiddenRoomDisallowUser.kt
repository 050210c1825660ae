package mu.cluster.api.models

import json.JsonName

/**
 * Forbidden error body whose type is restricted to the enum below.
 */
data class ForbiddenRoomDisallowUser(
    @JsonName("detail")
    val detail: String,
    @JsonName("title")
    val title: String,
    @JsonName("type")
    val type: Type,
    @JsonName("status")
    val status: Long? = null
) {
    /**
     * Single wire value; a new type string from the server will not map to any constant here.
     */
    enum class Type(val value: String) {
        @JsonName("room_disallow_user_operation_not_permitted")
        ROOM_DISALLOW_USER_OPERATION_NOT_PERMITTED("room_disallow_user_operation_not_permitted"),
    }
}
