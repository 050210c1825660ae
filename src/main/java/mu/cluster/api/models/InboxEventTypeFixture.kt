/*
 * Builds InboxEventType test values, where each default string equals its parameter's name.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<InboxEventType>.fixture(
    name: String = "name",
    thumbnailUrl: String = "thumbnailUrl",
    worldRoomSetId: String = "worldRoomSetId"
) = InboxEventType(
    name = name,
    thumbnailUrl = thumbnailUrl,
    worldRoomSetId = worldRoomSetId
)
