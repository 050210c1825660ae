/*
 * Request body for buying a package, with a price amount, revision set id and optional room.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplatePkgBuyPayload(
  @JsonName(name = "consumingCC") val consumingCC: Long,
  @JsonName(name = "productRevsetId") val productRevsetId: String,
  @JsonName(name = "roomId") val roomId: String? = null,
)
