/*
 * Request body for buying a package: the revision set and the CC spent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcAccessoryTemplatePkgBuyPayload(
  @JsonName(name = "consumingCC") val consumingCC: Long,
  @JsonName(name = "productRevsetId") val productRevsetId: String
)
