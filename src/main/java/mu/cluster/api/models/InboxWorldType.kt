package mu.cluster.api.models

import serialization.JsonName

/**
 * JSON keys match the property names exactly, via JsonName annotations.
 */
data class InboxWorldType(
    @JsonName("name") val name: String,
    @JsonName("thumbnailUrl") val thumbnailUrl: String,
    @JsonName("worldRoomSetId") val worldRoomSetId: String,
)
