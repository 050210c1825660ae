package mu.cluster.api.models

import json.JsonName

/**
 * All four fields are non-null strings, so a payload missing any key cannot be read.
 */
data class JournalMediaMetadataWorldRoomSetType(
    @JsonName("id")
    val id: String,
    @JsonName("name")
    val name: String,
    @JsonName("ownerUserId")
    val ownerUserId: String,
    @JsonName("thumbnailUrl")
    val thumbnailUrl: String
)
