/*
 * Moshi decodes this response by mapping each JSON key to the property of the same name, including
 * a list of content items and a list of image URL strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * No property is nullable or has a default, and productUgcCreatedAt needs an OffsetDateTime
 * adapter registered with Moshi.
 */
data class ProductUgcAccessoryTemplatePkgForEditingResponse(
  @JsonName(name = "ccPrice")
  val ccPrice: Long,
  @JsonName(name = "contents")
  val contents: List<ProductUgcAccessoryTemplatePkgContentForEditing>,
  @JsonName(name = "description")
  val description: String,
  @JsonName(name = "imageUrls")
  val imageUrls: List<String>,
  @JsonName(name = "name")
  val name: String,
  @JsonName(name = "productUgcCreatedAt")
  val productUgcCreatedAt: OffsetDateTime,
  @JsonName(name = "productUgcId")
  val productUgcId: String,
  @JsonName(name = "thumbnailUrl")
  val thumbnailUrl: String
)
