/*
 * Moshi-mapped error body holding required detail, title and type text, plus an optional numeric
 * status that is null when not given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ForbiddenRoomGuestOperation (
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null
)
