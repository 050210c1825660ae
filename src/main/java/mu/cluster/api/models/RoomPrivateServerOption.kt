/*
 * Two entry flags for a private room server: whether everyone may enter and whether friends may.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomPrivateServerOption(
    @JsonName(name = "isEveryoneCanEntry") val isEveryoneCanEntry: Boolean,
    @JsonName(name = "isFriendCanEntry") val isFriendCanEntry: Boolean
    )
