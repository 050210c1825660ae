/*
 * Request body sending one price as a Long under the key price.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBuyTicketPayload(
    @JsonName(name = "price")
    val price: Long
)
