/*
 * Holds one product variant read from JSON: availability, image, a ShopifyMoneyType price and the
 * option name/value pairs selecting it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ShopifyProductVariantType(
  @p_2(name = "availableForSale") val availableForSale: Boolean,
  @p_2(name = "id") val id: String,
  @p_2(name = "imageUrl") val imageUrl: String,
  @p_2(name = "price") val price: ShopifyMoneyType,
  @p_2(name = "selectedOptions") val selectedOptions: List<ShopifySelectedOptionType>,
  @p_2(name = "title") val title: String,
)
