/*
 * Holds the text fields of a bad-request error from JSON, with status nullable and null by
 * default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestInternalUserCreate(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null
)
