/*
 * Holds a live entry's room set, room, links and server type. fromEntity fills it from an API
 * UserFriendLiveEntry and stores the set type as the string that isWorld, isCraft and isEvent
 * test.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.UserFriendLiveEntry

data class LiveEntry(
    val deepLinkUrl: String,
    val entryURL: String,
    val worldRoomSetId: String,
    val worldRoomSetName: String,
    val roomId: String,
    val worldRoomSetType: String,
    val roomServerType: RoomServerType
) {
    companion object {
        /**
         * Renames fields on the way: id becomes worldRoomSetId and name becomes worldRoomSetName.
         */
        fun fromEntity(liveEntry: UserFriendLiveEntry): LiveEntry {
            return LiveEntry(
                worldRoomSetId = liveEntry.id,
                worldRoomSetName = liveEntry.name,
                worldRoomSetType = liveEntry.worldRoomSetType.value,
                roomId = liveEntry.roomId,
                deepLinkUrl = liveEntry.deepLinkUrl,
                entryURL = liveEntry.entryURL,
                roomServerType = when (liveEntry.roomServerType) {
                    UserFriendLiveEntry.RoomServerType.PUBLIC -> RoomServerType.PUBLIC
                    UserFriendLiveEntry.RoomServerType.PARTY -> RoomServerType.PARTY
                    UserFriendLiveEntry.RoomServerType.PRIVATE -> RoomServerType.PRIVATE
                }
            )
        }
    }

    /**
     * These are exact, case-sensitive string matches, so a value such as "world" or any unlisted
     * type makes all three return false.
     */
    fun isWorld() = worldRoomSetType == "World"
    fun isCraft() = worldRoomSetType == "Craft"
    fun isEvent() = worldRoomSetType == "Event"
}
