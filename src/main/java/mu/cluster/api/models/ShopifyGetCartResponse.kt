package mu.cluster.api.models

import json.JsonName

/**
 * Wrapper whose single cart field maps the JSON key "cart".
 */
data class ShopifyGetCartResponse(
    @JsonName("cart")
    val cart: ShopifyCartType
)
