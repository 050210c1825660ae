/*
 * Builds HomeWorldType test values; without arguments it gives id "worldRoomSetId" and type WORLD,
 * which HomeWorldResponse's fixture reuses.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<HomeWorldType>.fixture(
    worldRoomSetId: String = "worldRoomSetId",
    worldRoomSetType: HomeWorldType.WorldRoomSetType = HomeWorldType.WorldRoomSetType.WORLD
) = HomeWorldType(worldRoomSetId = worldRoomSetId, worldRoomSetType = worldRoomSetType)
