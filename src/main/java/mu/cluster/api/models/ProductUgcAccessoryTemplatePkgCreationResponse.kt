package mu.cluster.api.models

import ff.JsonName

/**
 * Response to creating a package; carries only the id assigned to it.
 */
data class ProductUgcAccessoryTemplatePkgCreationResponse(
  @JsonName("productUgcId")
  val productUgcId: String
)
