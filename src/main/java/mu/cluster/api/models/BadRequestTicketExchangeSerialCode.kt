/*
 * Maps a JSON error payload through Moshi names; status is an optional Long that stays null when
 * not supplied.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestTicketExchangeSerialCode(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null,
)
