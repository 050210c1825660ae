/*
 * Carries a bad-request error body whose numeric status is a Long that defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestInternalTicketing(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null
)
