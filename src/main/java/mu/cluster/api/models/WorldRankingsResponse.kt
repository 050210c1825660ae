/*
 * A page of ranked worlds plus the paging information for it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WorldRankingsResponse(
    @JsonName(name = "paging") val paging: PagingType,
    @JsonName(name = "worlds") val worlds: List<WorldRankingWorldType>,
)
