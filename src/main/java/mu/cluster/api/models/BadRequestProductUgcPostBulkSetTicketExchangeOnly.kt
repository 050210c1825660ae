/*
 * Maps a bad-request error body through Moshi: detail, title and type must be present, and status
 * is optional and nullable.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestProductUgcPostBulkSetTicketExchangeOnly(
        @p_2(name = "detail")
        val detail: String,
        @p_2(name = "title")
        val title: String,
        @p_2(name = "type")
        val type: String,
        @p_2(name = "status")
        val status: Long? = null
)
