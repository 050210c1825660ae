package mu.cluster.api.models

import json.JsonName

// Live rooms of the world room set
data class WorldRoomSetLiveRoomsResponse(
    // If there are more live rooms than this response contains
    @JsonName("hasMore") val hasMore: Boolean,
    
    // The live rooms
    @JsonName("rooms") val rooms: List<LiveRoomPlayersType>,
)
