/*
 * Wraps a world summary as one entry of a ranking list.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WorldRankingWorldType(
    @JsonName(name = "summary") val summary: WorldSummaryType,
)
