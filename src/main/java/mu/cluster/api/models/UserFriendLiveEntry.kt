/*
 * Moshi-mapped model of a friend's live entry, with two nested enums whose @Json names give the
 * wire strings for room set and server type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserFriendLiveEntry(
    @p_2(name = "deepLinkUrl")
    val deepLinkUrl: String,
    @p_2(name = "entryURL")
    val entryURL: String,
    @p_2(name = "id")
    val id: String,
    @p_2(name = "name")
    val name: String,
    @p_2(name = "roomId")
    val roomId: String,
    @p_2(name = "roomServerType")
    val roomServerType: RoomServerType = RoomServerType.PUBLIC,
    @p_2(name = "worldRoomSetType")
    val worldRoomSetType: WorldRoomSetType
) {
    enum class WorldRoomSetType(val value: String) {
        @p_2(name = "World")
        WORLD("World"),
        @p_2(name = "Event")
        EVENT("Event"),
        @p_2(name = "Craft")
        CRAFT("Craft"),
    }

    /**
     * PUBLIC is the constructor default for roomServerType whenever no server type is passed.
     */
    enum class RoomServerType(val value: String) {
        @p_2(name = "PUBLIC")
        PUBLIC("PUBLIC"),
        @p_2(name = "PARTY")
        PARTY("PARTY"),
        @p_2(name = "PRIVATE")
        PRIVATE("PRIVATE"),
    }
}
