/*
 * Builds a UserFriendLiveEntry as UserFriendLiveEntry::class.fixture(), filling every field with a
 * placeholder so callers override only what matters.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<UserFriendLiveEntry>.fixture(
    deeplinkUrl: String = "deeplinkUrl",
    entryURL: String = "entryURL",
    id: String = "id",
    name: String = "name",
    roomId: String = "roomId",
    roomServerType: UserFriendLiveEntry.RoomServerType = UserFriendLiveEntry.RoomServerType.PUBLIC,
    worldRoomSetType: UserFriendLiveEntry.WorldRoomSetType = UserFriendLiveEntry.WorldRoomSetType.EVENT
): UserFriendLiveEntry {
    // Arguments go by position, so their order must follow the constructor; deeplinkUrl fills
    // deepLinkUrl, and worldRoomSetType defaults to EVENT here.
    return UserFriendLiveEntry(
        deeplinkUrl,
        entryURL,
        id,
        name,
        roomId,
        roomServerType,
        worldRoomSetType
    )
}
