package mu.cluster.api.models

import json.JsonName

// Details of worlds
data class WorldSummariesResponse(
    // A collection of world details
    @JsonName("worlds") val worlds: List<LantaDexResponse>,
)
