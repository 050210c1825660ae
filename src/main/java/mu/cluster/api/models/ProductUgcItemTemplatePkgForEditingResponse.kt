/*
 * Package details for editing: price, text, images, creation time and items as
 * ProductUgcItemTemplatePkgContentForEditing entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class ProductUgcItemTemplatePkgForEditingResponse(
  @JsonName(name = "ccPrice") val ccPrice: Long,
  @JsonName(name = "contents") val contents: List<ProductUgcItemTemplatePkgContentForEditing>,
  @JsonName(name = "description") val description: String,
  @JsonName(name = "imageUrls") val imageUrls: List<String>,
  @JsonName(name = "name") val name: String,
  @JsonName(name = "productUgcCreatedAt") val productUgcCreatedAt: OffsetDateTime,
  @JsonName(name = "productUgcId") val productUgcId: String,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
