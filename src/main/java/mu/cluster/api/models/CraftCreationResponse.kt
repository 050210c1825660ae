/*
 * Result of craft creation, holding a single required worldRoomSetId string from JSON.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class CraftCreationResponse(
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String
)
