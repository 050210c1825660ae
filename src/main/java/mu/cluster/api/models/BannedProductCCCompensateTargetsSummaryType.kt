/*
 * Moshi maps this summary of compensation targets: one total amount and a list of warning strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BannedProductCCCompensateTargetsSummaryType(
  @Json(name = "compensateAmountTotal")
  val compensateAmountTotal: Long,
  @Json(name = "warnings")
  val warnings: List<String>,
)
