package mu.cluster.api.models

import json.JsonName

/**
 * Each ranking entry nests its world under the "summary" key.
 */
data class WorldRankingWorldType(
    @JsonName("summary") val summary: WorldSummaryType,
)
