/*
 * Package entry used while editing, with the store entry's name, id and icon but no storeStatus.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcAccessoryTemplatePkgContentForEditing(
  @JsonName(name = "name") val name: String,
  @JsonName(name = "productUgcId") val productUgcId: String,
  @JsonName(name = "slotIconUrl") val slotIconUrl: String
)
