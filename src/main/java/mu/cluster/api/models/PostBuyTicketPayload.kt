package mu.cluster.api.models

import json.JsonName

/**
 * Price is a whole number in Long, so fractional amounts cannot be sent.
 */
data class PostBuyTicketPayload(
    @JsonName(name = "price")
    val price: Long
)
