package mu.cluster.api.models

import json.JsonName

/**
 * Wraps the missions array; the missions key must be present, though the list may be empty.
 */
data class ClientMissionsResponse(
    @JsonName("missions") val missions: List<Mission>
)
