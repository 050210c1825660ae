/*
 * Describes a user-made accessory template product as returned for editing, pairing the full
 * template with its store listing fields.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * Moshi maps each property from its annotated key, and productUgcCreatedAt needs an OffsetDateTime
 * adapter registered on the Moshi instance.
 */
data class ProductUgcAccessoryTemplateForEditingResponse(
  @JsonName(name = "accessoryTemplate") val accessoryTemplate: ProductizedAccessoryTemplateType,
  @JsonName(name = "ccPrice") val ccPrice: Long,
  @JsonName(name = "description") val description: String,
  @JsonName(name = "imageUrls") val imageUrls: List<String>,
  @JsonName(name = "name") val name: String,
  @JsonName(name = "productUgcCreatedAt") val productUgcCreatedAt: OffsetDateTime,
  @JsonName(name = "productUgcId") val productUgcId: String,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
