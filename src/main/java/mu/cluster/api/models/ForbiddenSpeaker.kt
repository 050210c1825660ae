/*
 * Moshi maps this JSON error body; a missing status stays null, and type is limited to one known
 * value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ForbiddenSpeaker(
    @p_2(name = "detail")
    val detail: String,

    @p_2(name = "title")
    val title: String,

    @p_2(name = "type")
    val type: Type,

    @p_2(name = "status")
    val status: Long? = null
) {
    enum class Type(val value: String) {
        /**
         * Moshi matches the JSON type string to this constant by this name; any other string fails
         * parsing.
         */
        @p_2(name = "room_operation_not_permitted")
        ROOM_OPERATION_NOT_PERMITTED("room_operation_not_permitted");
    }
}
