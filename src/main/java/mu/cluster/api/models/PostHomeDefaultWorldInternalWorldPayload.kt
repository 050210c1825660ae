package mu.cluster.api.models

import json.JsonName

/**
 * The room set id is required and non-null.
 */
data class PostHomeDefaultWorldInternalWorldPayload(
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String
)
