/*
 * Moshi-mapped body that pairs a worldRoomSetId string with a usedMusicType enum.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class DeleteWorldRoomSetUsedMusicPayload(
    @p_2(name = "usedMusicType")
    val usedMusicType: UsedMusicType,
    @p_2(name = "worldRoomSetId")
    val worldRoomSetId: String,
) {
    enum class UsedMusicType(
        val value: String,
    ) {
        @p_2(name = "World")
        WORLD("World"),

        @p_2(name = "Event")
        EVENT("Event"),

        @p_2(name = "User")
        USER("User"),
    }
}
