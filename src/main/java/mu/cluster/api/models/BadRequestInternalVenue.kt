/*
 * Describes a four-key bad-request body read through Moshi, in which status has a null default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestInternalVenue(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null
)
