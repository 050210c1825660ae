package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

// Live rooms of the world room set
data class WorldRoomSetLiveRoomsResponse(
    // If there are more live rooms than this response contains
    @JsonName(name = "hasMore") val hasMore: Boolean,
    
    // The live rooms
    @JsonName(name = "rooms") val rooms: List<LiveRoomPlayersType>,
)
