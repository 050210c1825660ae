/*
 * Builds a LiveEntry through LiveEntry::class.fixture(...) with a default for every field, so
 * callers override only what a case needs.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass as FixtureBuilder

/**
 * The defaults give a public World entry, so isWorld() is true while isCraft() and isEvent() are
 * false. Both URLs default to empty strings.
 */
fun FixtureBuilder<LiveEntry>.fixture(
    deepLinkUrl: String = "",
    entryURL: String = "",
    worldRoomSetId: String = "worldRoomSetId",
    worldRoomSetName: String = "worldRoomSetName",
    roomId: String = "roomId",
    worldRoomSetType: String = "World",
    roomServerType: RoomServerType = RoomServerType.PUBLIC
): LiveEntry {
    return LiveEntry(
        deepLinkUrl = deepLinkUrl,
        entryURL = entryURL,
        worldRoomSetId = worldRoomSetId,
        worldRoomSetName = worldRoomSetName,
        roomId = roomId,
        worldRoomSetType = worldRoomSetType,
        roomServerType = roomServerType
    )
}
