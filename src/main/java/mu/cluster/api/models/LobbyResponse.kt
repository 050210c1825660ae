/*
 * Top-level lobby response whose single field nests the lobby object under key lobby.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LobbyResponse(
        @JsonName(name="lobby") val lobby: LobbyType
)
