/*
 * Moshi-mapped product summary for a cart line, holding its id, its title and a flag for multiple
 * variants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ShopifyCartLineProductType(
  @JsonName(name = "hasMultipleProductVariants") val hasMultipleProductVariants: Boolean,
  @JsonName(name = "id") val id: String,
  @JsonName(name = "title") val title: String,
)
