/*
 * Builds a PhotoMetadataRefsType for tests. Ids default to their property names and the set type
 * defaults to WORLD, so event or craft cases must pass it explicitly.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<PhotoMetadataRefsType>.fixture(
    roomId: String = "roomId",
    worldRoomSetId: String = "worldRoomSetId",
    worldRoomSetType: PhotoMetadataRefsType.WorldRoomSetType = PhotoMetadataRefsType.WorldRoomSetType.WORLD,
) = PhotoMetadataRefsType(
    roomId,
    worldRoomSetId,
    worldRoomSetType,
)
