/*
 * Moshi maps this row for one revoke target of a banned product; it has the compensation row's
 * fields except the UGC type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BannedProductVpointRevokeTargetsDetailType(
  @Json(name = "compensateAmount")
  val compensateAmount: Long,
  @Json(name = "productPurchaseDetailID")
  val productPurchaseDetailID: Long,
  @Json(name = "productUgcId")
  val productUgcId: String,
  @Json(name = "userId")
  val userId: String,
)
