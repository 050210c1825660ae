/*
 * Wraps a decoded cart together with a boolean flag reporting unexpected quantity changes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyCreateCartResponse(
    @JsonName(name = "cart")
    val cart: ShopifyCartType,
    @JsonName(name = "hasUnexpectedQuantityChanges")
    val hasUnexpectedQuantityChanges: Boolean
)
