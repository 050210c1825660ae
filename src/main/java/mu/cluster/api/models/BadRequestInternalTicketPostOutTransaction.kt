/*
 * Describes a bad-request error for Moshi as three required strings plus a status number with a
 * null default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestInternalTicketPostOutTransaction(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: String,
    @p_2(name = "status") val status: Long? = null
)
