/*
 * Holds an error body with detail, title, a typed kind and an optional numeric status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BadRequestRoomDisallowUser(
    @Json(name = "detail")
    val detail: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: Type,
    @Json(name = "status")
    val status: Long? = null
) {
    /**
     * The type field accepts only this one string and rejects any other.
     */
    enum class Type(val value: String) {
        @Json(name = "disallow_user_room_not_exists")
        DISALLOW_USER_ROOM_NOT_EXISTS("disallow_user_room_not_exists")
    }
}
