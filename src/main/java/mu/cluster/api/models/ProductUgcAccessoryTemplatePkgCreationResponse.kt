/*
 * Moshi maps the JSON key productUgcId into this single-field response.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcAccessoryTemplatePkgCreationResponse(
  @JsonName(name = "productUgcId")
  val productUgcId: String
)
