/*
 * Moshi decodes a not-found error body into this class; detail, title and type are required, and
 * status defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class NotFoundPhoto(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null
)
