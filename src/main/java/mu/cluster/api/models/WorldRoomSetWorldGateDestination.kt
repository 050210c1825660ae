package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Target of a world gate, naming only the destination room set.
 */
data class WorldRoomSetWorldGateDestination(
    // The destination world room set ID
    @JsonName(name = "destinationWorldRoomSetId") val destinationWorldRoomSetId: String,
)
