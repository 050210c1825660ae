/*
 * Holds a revoke-targets response that Moshi decodes: a list of detail entries plus one summary
 * object.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BannedProductVpointRevokeTargetsResponse(
    @p_2(name = "details")
    val details: List<BannedProductVpointRevokeTargetsDetailType>,
    @p_2(name = "summary")
    val summary: BannedProductVpointRevokeTargetsSummaryType,
)
