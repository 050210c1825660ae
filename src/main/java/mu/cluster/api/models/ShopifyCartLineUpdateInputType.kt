package mu.cluster.api.models

import json.JsonName

/**
 * Replaces a cart line's quantity; each field is bound to its JSON key by name.
 */
data class ShopifyCartLineUpdateInputType(
    @JsonName("cartLineId")
    val cartLineId: String,
    @JsonName("quantity")
    val quantity: Long
)
