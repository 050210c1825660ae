/*
 * Request body whose six properties Moshi writes under identical key names; its contents are
 * referenced only by productUgcId strings, not embedded objects.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcAccessoryTemplatePkgPayload(
  @JsonName(name = "ccPrice")
  val ccPrice: Int,
  @JsonName(name = "contentProductUgcIds")
  val contentProductUgcIds: List<String>,
  @JsonName(name = "description")
  val description: String,
  @JsonName(name = "imageUrls")
  val imageUrls: List<String>,
  @JsonName(name = "name")
  val name: String,
  @JsonName(name = "thumbnailUrl")
  val thumbnailUrl: String
)
