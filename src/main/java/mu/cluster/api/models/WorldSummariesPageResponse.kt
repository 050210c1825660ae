package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

// A paged list of worlds
data class WorldSummariesPageResponse(
    // The paging data
    @JsonName(name = "paging") val paging: PagingType,
    
    // A list of worlds
    @JsonName(name = "worlds") val worlds: List<LantaDexResponse>,
)
