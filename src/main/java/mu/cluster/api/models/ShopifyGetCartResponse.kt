/*
 * Envelope whose JSON key "cart" carries a single cart value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyGetCartResponse(
    @JsonName(name = "cart")
    val cart: ShopifyCartType
)
