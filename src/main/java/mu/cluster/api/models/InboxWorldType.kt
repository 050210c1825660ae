/*
 * Moshi-mapped record of a world type's name, thumbnail URL and room set ID.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InboxWorldType(
    @JsonName(name = "name") val name: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String,
)
