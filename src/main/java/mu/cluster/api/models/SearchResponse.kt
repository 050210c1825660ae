package mu.cluster.api.models

import json.JsonName

/**
 * The list is required; an empty result should arrive as an empty array.
 */
data class SearchResponse(
    @JsonName("worlds") val worlds: List<LantaDexResponse>,
)
