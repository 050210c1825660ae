/*
 * Moshi-mapped error body with detail, title and an optional status, where type is limited to two
 * known values.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ForbiddenScreenSharing (
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: Type,
    @p_2(name = "status") val status: Long? = null
) {
    /**
     * The Kotlin constant names drop the "room_" prefix, but Moshi matches on the annotated JSON
     * names and value keeps the full string.
     */
    enum class Type(val value: String) {
        @p_2(name = "room_operation_not_permitted") OPERATION_NOT_PERMITTED(value = "room_operation_not_permitted"),
        @p_2(name = "room_entry_not_exists") ENTRY_NOT_EXISTS(value = "room_entry_not_exists");
    }
}
