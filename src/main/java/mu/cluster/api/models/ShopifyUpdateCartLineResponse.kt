/*
 * Holds the cart after a line update, plus a flag for unexpected quantity changes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ShopifyUpdateCartLineResponse(
  @p_2(name = "cart") val cart: ShopifyCartType,
  @p_2(name = "hasUnexpectedQuantityChanges") val hasUnexpectedQuantityChanges: Boolean,
)
