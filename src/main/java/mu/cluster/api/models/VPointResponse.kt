/*
 * Moshi maps a V point response into two totals, with and without scheduled payouts, plus dated
 * payout-schedule and history lists.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class VPointResponse(
    @JsonName(name = "payoutSchedule") val payoutSchedule: List<VPointDate>,
    @JsonName(name = "totalVPoint") val totalVPoint: Long,
    @JsonName(name = "totalVPointWithoutSchedule") val totalVPointWithoutSchedule: Long,
    @JsonName(name = "vPointHistory") val vPointHistory: List<VPointDate>
)
