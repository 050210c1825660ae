package mu.cluster.api.models

import json.JsonName

/**
 * moreCount and isMoreSymbol describe entrants beyond those listed in users.
 */
data class WorldRoomSetLiveEntry(
    @JsonName("isMoreSymbol") val isMoreSymbol: Boolean,
    @JsonName("moreCount") val moreCount: Int,
    @JsonName("users") val users: List<User>,
)
