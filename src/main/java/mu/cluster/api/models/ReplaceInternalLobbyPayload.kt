/*
 * Moshi-mapped body with one optional string, worldRoomSetIds, defaulting to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ReplaceInternalLobbyPayload(
    @p_2(name = "worldRoomSetIds")
    val worldRoomSetIds: String? = null,
)
