package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

// Details of worlds
data class WorldSummariesResponse(
    // A collection of world details
    @JsonName(name = "worlds") val worlds: List<LantaDexResponse>,
)
