/*
 * Moshi-mapped error body with detail, title and type strings, plus an optional status that
 * defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class InternalServerErrorVenue(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null,
)
