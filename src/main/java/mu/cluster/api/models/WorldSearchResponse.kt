package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

// The worlds matching the search
data class WorldSearchResponse(
    // The page information
    @JsonName(name = "pageData") val pageData: SearchPageData,
    
    // The search results
    @JsonName(name = "worlds") val worlds: List<LantaDexResponse>,
)
