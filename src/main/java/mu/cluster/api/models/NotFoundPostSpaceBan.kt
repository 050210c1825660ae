/*
 * Holds a not-found error body that Moshi fills from detail, title and type, with status optional.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class NotFoundPostSpaceBan(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null
)
