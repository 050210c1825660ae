/*
 * Moshi model for a JSON object holding a list of craft summaries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class CraftListResponse(
    @Json(name = "crafts")
    val crafts: List<CraftSummaryType>
)
