/*
 * Models a room set referenced from journal media metadata, with its id, name, owner id and
 * thumbnail URL read from JSON.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class JournalMediaMetadataWorldRoomSetType(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "ownerUserId")
    val ownerUserId: String,
    @JsonName(name = "thumbnailUrl")
    val thumbnailUrl: String
)
