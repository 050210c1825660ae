package mu.cluster.api.models

import ff.JsonName

/**
 * Request body for a package; content items are referenced by their productUgcId strings rather
 * than embedded objects.
 */
data class ProductUgcAccessoryTemplatePkgPayload(
  @JsonName("ccPrice")
  val ccPrice: Int,
  @JsonName("contentProductUgcIds")
  val contentProductUgcIds: List<String>,
  @JsonName("description")
  val description: String,
  @JsonName("imageUrls")
  val imageUrls: List<String>,
  @JsonName("name")
  val name: String,
  @JsonName("thumbnailUrl")
  val thumbnailUrl: String
)
