/*
 * Request body that carries the listing fields for a user-made accessory template and names the
 * template by id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * ccPrice is an Int here, but the editing response reads it as a Long.
 */
data class ProductUgcAccessoryTemplatePayload(
  @JsonName(name = "accessoryTemplateId") val accessoryTemplateId: String,
  @JsonName(name = "ccPrice") val ccPrice: Int,
  @JsonName(name = "description") val description: String,
  @JsonName(name = "imageUrls") val imageUrls: List<String>,
  @JsonName(name = "name") val name: String,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
