/*
 * Per-user entry in the summary, giving vpoint totals and the productUgcIds involved.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BannedProductVpointRevokeTargetsUserSummaryType(
    @p_2(name = "availableVpointTotal")
    val availableVpointTotal: Long,
    @p_2(name = "productUgcIds")
    val productUgcIds: List<String>,
    @p_2(name = "revokeVpointTotal")
    val revokeVpointTotal: Long,
    @p_2(name = "userId")
    val userId: String,
)
