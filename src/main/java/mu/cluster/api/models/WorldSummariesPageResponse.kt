package mu.cluster.api.models

import json.JsonName

// A paged list of worlds
data class WorldSummariesPageResponse(
    // The paging data
    @JsonName("paging") val paging: PagingType,
    
    // A list of worlds
    @JsonName("worlds") val worlds: List<LantaDexResponse>,
)
