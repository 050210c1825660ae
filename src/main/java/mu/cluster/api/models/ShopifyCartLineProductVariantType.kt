/*
 * Moshi-mapped product variant on a cart line, holding an id and image URL and nesting a money
 * price, the parent product summary and a list of selected options.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyCartLineProductVariantType(
  @JsonName(name = "id") val id: String,
  @JsonName(name = "imageUrl") val imageUrl: String,
  @JsonName(name = "price") val price: ShopifyMoneyType,
  @JsonName(name = "product") val product: ShopifyCartLineProductType,
  @JsonName(name = "selectedOptions") val selectedOptions: List<ShopifySelectedOptionType>,
)
