/*
 * Holds an event's name, thumbnail and room-set id, all required and non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InboxEventType(
    @JsonName(name = "name") val name: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String
)
