/*
 * Result of creating a world room: its id and invite URL.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WorldRoomCreateResponse(
    @JsonName(name = "inviteUrl") val inviteUrl: String,
    @JsonName(name = "roomId") val roomId: String,
)
