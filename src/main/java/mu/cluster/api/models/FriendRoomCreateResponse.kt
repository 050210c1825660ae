/*
 * Moshi-mapped reply carrying a room id and its invite URL, both non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class FriendRoomCreateResponse(
    @p_2(name = "inviteUrl")
    val inviteUrl: String,

    @p_2(name = "roomId")
    val roomId: String
)
