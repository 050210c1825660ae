/*
 * Moshi-mapped error body like the string-typed ones, except that type is read into an enum rather
 * than kept as free text.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ForbiddenScreen (
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: Type,
    @p_2(name = "status") val status: Long? = null
) {
    /**
     * A type string other than the one listed has no constant to map to.
     */
    enum class Type(val value: String) {
        @p_2(name = "room_operation_not_permitted") ROOM_OPERATION_NOT_PERMITTED(value = "room_operation_not_permitted");
    }
}
