package mu.cluster.api.models

import ff.JsonName
import java.time.OffsetDateTime

/**
 * Editable view of a package. ccPrice is a Long here, but the payload sends an Int, so values
 * above Int range cannot round-trip unchanged.
 */
data class ProductUgcAccessoryTemplatePkgForEditingResponse(
  @JsonName("ccPrice")
  val ccPrice: Long,
  @JsonName("contents")
  val contents: List<ProductUgcAccessoryTemplatePkgContentForEditing>,
  @JsonName("description")
  val description: String,
  @JsonName("imageUrls")
  val imageUrls: List<String>,
  @JsonName("name")
  val name: String,
  @JsonName("productUgcCreatedAt")
  val productUgcCreatedAt: OffsetDateTime,
  @JsonName("productUgcId")
  val productUgcId: String,
  @JsonName("thumbnailUrl")
  val thumbnailUrl: String
)
