/*
 * Holds a user list plus moreCount and isMoreSymbol, mapped from same-named JSON keys.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WorldRoomSetLiveEntry(
    @JsonName(name = "isMoreSymbol") val isMoreSymbol: Boolean,
    @JsonName(name = "moreCount") val moreCount: Int,
    @JsonName(name = "users") val users: List<User>,
)
