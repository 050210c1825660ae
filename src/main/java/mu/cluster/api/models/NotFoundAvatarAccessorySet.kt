/*
 * Error body like NotFoundAvatar, except that type is the Type enum; status defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class NotFoundAvatarAccessorySet(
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
        @Json(name = "avatar_accessory_set_not_exist")
        AVATAR_ACCESSORY_SET_NOT_EXIST("avatar_accessory_set_not_exist");
    }
}
