package mu.cluster.api.models

import json.JsonName

/**
 * One page of ranking entries, with paging info for the next request.
 */
data class WorldRankingsResponse(
    @JsonName("paging") val paging: PagingType,
    @JsonName("worlds") val worlds: List<WorldRankingWorldType>,
)
