/*
 * Item entry for editing a package: the same fields as ProductUgcItemTemplatePkgContent, minus
 * store status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplatePkgContentForEditing(
  @JsonName(name = "name") val name: String,
  @JsonName(name = "productUgcId") val productUgcId: String,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
