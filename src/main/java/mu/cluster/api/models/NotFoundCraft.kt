/*
 * Error body of the same shape as NotFoundAvatarAccessorySet; status is null when it is left out.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class NotFoundCraft(
    @Json(name = "detail")
    val detail: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "type")
    val type: Type,

    @Json(name = "status")
    val status: Long? = null,
) {
    enum class Type(val value: String) {
        @Json(name = "world_room_set_not_exists")
        WORLD_ROOM_SET_NOT_EXISTS("world_room_set_not_exists");
    }
}
