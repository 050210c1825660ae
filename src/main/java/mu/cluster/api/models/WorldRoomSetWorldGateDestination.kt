package mu.cluster.api.models

import json.JsonName

/**
 * Target of a world gate, naming only the destination room set.
 */
data class WorldRoomSetWorldGateDestination(
    // The destination world room set ID
    @JsonName("destinationWorldRoomSetId") val destinationWorldRoomSetId: String,
)
