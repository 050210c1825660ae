/*
 * Moshi maps this response pairing per-purchase compensation rows with one summary holding a total
 * amount and warnings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BannedProductCCCompensateTargetsResponse(
  @Json(name = "details")
  val details: List<BannedProductCCCompensateTargetsDetailType>,
  @Json(name = "summary")
  val summary: BannedProductCCCompensateTargetsSummaryType,
)
