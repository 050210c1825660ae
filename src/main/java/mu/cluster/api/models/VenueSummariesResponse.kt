package mu.cluster.api.models

import json.JsonName

/**
 * Response body whose JSON key "venues" holds a required list, which may be empty.
 */
public data class VenueSummariesResponse(
    @JsonName("venues") public val venues: List<VenueSummaryType>,
)
