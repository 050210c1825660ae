/*
 * Holds a newer API error body; only status is nullable, defaulting to null.
 */
package mu.cluster.app.data.api.response

import com.squareup.moshi.Json as p_2

data class ErrorResponseV2(
    @p_2(name = "type") val type: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "detail") val detail: String,
    @p_2(name = "status") val status: String? = null
)
