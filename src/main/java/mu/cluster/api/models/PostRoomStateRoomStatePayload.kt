/*
 * Room-state body with optional text data and optional per-player states.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostRoomStateRoomStatePayload(
    @JsonName(name = "data") val data: String? = null,
    @JsonName(name = "players") val players: List<PlayerState>? = null
)
