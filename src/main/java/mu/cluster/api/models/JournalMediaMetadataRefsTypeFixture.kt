/*
 * Builds a JournalMediaMetadataRefsType from overridable arguments; each string defaults to its
 * own parameter name and the set type to WORLD.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<JournalMediaMetadataRefsType>.fixture(
    roomId: String = "roomId",
    worldRoomSetId: String = "worldRoomSetId",
    worldRoomSetType: JournalMediaMetadataRefsType.WorldRoomSetType = JournalMediaMetadataRefsType.WorldRoomSetType.WORLD,
): JournalMediaMetadataRefsType =
    JournalMediaMetadataRefsType(
        roomId = roomId,
        worldRoomSetId = worldRoomSetId,
        worldRoomSetType = worldRoomSetType,
    )
