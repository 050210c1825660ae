/*
 * Optional player and room state lists, each null unless supplied.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostRoomStateV2RoomStatePayload(
    @JsonName(name = "players") val players: List<PlayerStateV2>? = null,
    @JsonName(name = "room") val room: List<State>? = null
)
