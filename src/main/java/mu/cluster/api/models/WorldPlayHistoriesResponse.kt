package mu.cluster.api.models

import json.JsonName

/**
 * Wraps the list under the "worlds" key; an empty list is a valid response.
 */
data class WorldPlayHistoriesResponse(
    @JsonName("worlds") val worlds: List<PririDorResponse>,
)
