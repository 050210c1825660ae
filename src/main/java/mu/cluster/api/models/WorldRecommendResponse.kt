package mu.cluster.api.models

import json.JsonName

/**
 * One page of recommended worlds, carrying full detail rather than summaries.
 */
data class WorldRecommendResponse(
    @JsonName("paging") val paging: PagingType,
    @JsonName("worlds") val worlds: List<LantaDexResponse>,
)
