/*
 * Lobby data carrying just the world room set id as a string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LobbyType(
        @JsonName(name="worldRoomSetId") val worldRoomSetId: kotlin.String
)
