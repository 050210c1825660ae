/*
 * Moshi-mapped reply after adding a cart line, holding the cart and a flag for unexpected quantity
 * changes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyAddCartLineResponse(
  @JsonName(name = "cart") val cart: ShopifyCartType,
  @JsonName(name = "hasUnexpectedQuantityChanges") val hasUnexpectedQuantityChanges: Boolean,
)
