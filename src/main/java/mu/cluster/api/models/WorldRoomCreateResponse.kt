package mu.cluster.api.models

import json.JsonName

/**
 * Holds the new room's id and the URL used to invite others.
 */
data class WorldRoomCreateResponse(
    @JsonName("inviteUrl") val inviteUrl: String,
    @JsonName("roomId") val roomId: String,
)
