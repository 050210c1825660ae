/*
 * Moshi-mapped input for one cart line, holding a product variant id and a quantity.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyCartLineInputType(
  @JsonName(name = "productVariantId") val productVariantId: String,
  @JsonName(name = "quantity") val quantity: Long,
)
