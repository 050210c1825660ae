/*
 * Request body holding one required, non-null serial code string, written under JSON key
 * "serialCode".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostExchangeSerialCodeTicketPayload(
    @JsonName(name = "serialCode") val serialCode: String
)
