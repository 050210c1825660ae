/*
 * Summary block of the revoke-targets response, with one aggregate per user plus warning strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BannedProductVpointRevokeTargetsSummaryType(
    @p_2(name = "userSummaries")
    val userSummaries: List<BannedProductVpointRevokeTargetsUserSummaryType>,
    @p_2(name = "warnings")
    val warnings: List<String>,
)
