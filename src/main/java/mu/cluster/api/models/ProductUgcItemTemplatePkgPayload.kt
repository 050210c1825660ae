package mu.cluster.api.models

import json.JsonName

/**
 * JSON body for a package; every field but imageUrls must be present, imageUrls defaults to null
 * when absent.
 */
data class ProductUgcItemTemplatePkgPayload(
  @JsonName("ccPrice") val ccPrice: Int,
  @JsonName("contentProductUgcIds") val contentProductUgcIds: List<String>,
  @JsonName("description") val description: String,
  @JsonName("name") val name: String,
  @JsonName("thumbnailUrl") val thumbnailUrl: String,
  @JsonName("imageUrls") val imageUrls: List<String>? = null
)
