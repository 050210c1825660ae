/*
 * Builds InboxWorldType values through InboxWorldType::class.fixture(), since KClass is imported
 * as FixtureBuilder.
 */
@file:JvmName("InboxWorldTypeKt")

package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

/**
 * Each default equals the field's own name.
 */
fun FixtureBuilder<InboxWorldType>.fixture(
    name: String = "name",
    thumbnailUrl: String = "thumbnailUrl",
    worldRoomSetId: String = "worldRoomSetId",
): InboxWorldType {
    return InboxWorldType(
        name = name,
        thumbnailUrl = thumbnailUrl,
        worldRoomSetId = worldRoomSetId,
    )
}
