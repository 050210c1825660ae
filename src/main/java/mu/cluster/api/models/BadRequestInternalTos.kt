/*
 * Moshi maps this bad-request body's keys by name, and only status is optional here.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestInternalTos(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null
)
