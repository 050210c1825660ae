package mu.cluster.api.models

import json.JsonName

/**
 * Request body for this call; the IDs travel as one string, not a list, so callers must join them.
 */
data class PostDeleteInappropriateInternalWorldRoomSetPayload(
  @JsonName("worldRoomSetIds") val worldRoomSetIds: String,
)
