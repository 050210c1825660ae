/*
 * Wraps the list of benefit summaries found under the JSON key benefits.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PointBenefitListResponse(
    @JsonName(name = "benefits")
    val benefits: List<PointBenefitSummaryType>
)
