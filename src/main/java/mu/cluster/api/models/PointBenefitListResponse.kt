package mu.cluster.api.models

import json.JsonName

/**
 * The benefits list is required, so an empty list must be sent rather than omitted.
 */
data class PointBenefitListResponse(
    @JsonName(name = "benefits")
    val benefits: List<PointBenefitSummaryType>
)
