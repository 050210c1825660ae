/*
 * Moshi-mapped cart line, holding an id, the nested product variant, the quantity and a subtotal
 * given as a money value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyCartLineType(
  @JsonName(name = "id") val id: String,
  @JsonName(name = "productVariant") val productVariant: ShopifyCartLineProductVariantType,
  @JsonName(name = "quantity") val quantity: Long,
  @JsonName(name = "subtotalAmount") val subtotalAmount: ShopifyMoneyType,
)
