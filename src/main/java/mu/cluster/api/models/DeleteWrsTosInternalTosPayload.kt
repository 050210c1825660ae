package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Moshi-mapped body with a single String field under the JSON key worldRoomSetIDs.
 */
data class DeleteWrsTosInternalTosPayload(
    @p_2(name = "worldRoomSetIDs")
    val worldRoomSetIDs: String,
)
