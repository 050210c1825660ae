package mu.cluster.api.models

import json.JsonName

// The worlds matching the search
data class WorldSearchResponse(
    // The page information
    @JsonName("pageData") val pageData: SearchPageData,
    
    // The search results
    @JsonName("worlds") val worlds: List<LantaDexResponse>,
)
