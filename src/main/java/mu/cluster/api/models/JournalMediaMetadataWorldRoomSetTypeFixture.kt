/*
 * Builds a JournalMediaMetadataWorldRoomSetType for tests in which each string defaults to its own
 * property name, so id is "id" and name is "name".
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<JournalMediaMetadataWorldRoomSetType>.fixture(
    id: String = "id",
    name: String = "name",
    ownerUserId: String = "ownerUserId",
    thumbnailUrl: String = "thumbnailUrl"
) = JournalMediaMetadataWorldRoomSetType(
    id = id,
    name = name,
    ownerUserId = ownerUserId,
    thumbnailUrl = thumbnailUrl
)
