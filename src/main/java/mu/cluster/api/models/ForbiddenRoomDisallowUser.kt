/*
 * Moshi-mapped JSON body with required detail and title, a status defaulting to null, and a type
 * limited to the nested enum.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenRoomDisallowUser(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null
) {
    /**
     * The enum has a single constant, and its value holds the same string as its JSON name for use
     * outside Moshi.
     */
    enum class Type(val value: String) {
        @JsonName(name = "room_disallow_user_operation_not_permitted")
        ROOM_DISALLOW_USER_OPERATION_NOT_PERMITTED("room_disallow_user_operation_not_permitted"),
    }
}
