package mu.cluster.api.models

import json.JsonName

/**
 * Result of creating a cart, with a flag for quantities the service adjusted.
 */
data class ShopifyCreateCartResponse(
    @JsonName("cart")
    val cart: ShopifyCartType,
    @JsonName("hasUnexpectedQuantityChanges")
    val hasUnexpectedQuantityChanges: Boolean
)
