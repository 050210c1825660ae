/*
 * Moshi-mapped error body with detail, title and type as plain strings and an optional status that
 * is null when not given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ForbiddenRoomStaffOperation (
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null
)
