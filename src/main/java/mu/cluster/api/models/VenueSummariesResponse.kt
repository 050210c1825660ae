/*
 * Wraps the JSON key "venues" as a required list of VenueSummaryType entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class VenueSummariesResponse(
    @JsonName(name = "venues") public val venues: List<VenueSummaryType>,
)
