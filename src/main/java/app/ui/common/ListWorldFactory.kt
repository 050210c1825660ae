/*
 * Adds a KClass extension that builds a BlockedUserItem with a random UUID, the given name, id,
 * visibility and friend status, fixed literal values in the other fields, and no achievement
 * selected.
 */
package app.ui.common

import java.util.UUID
import kotlin.reflect.KClass as FixtureBuilder
import mu.cluster.app.data.db.entity.FriendStatus

fun FixtureBuilder<BlockedUserItem>.createTestWorld(
    name: String,
    id: String,
    isPublic: Boolean,
    friendStatus: FriendStatus
): BlockedUserItem {
    return BlockedUserItem(
        UUID.randomUUID(),
        false,
        "",
        name,
        id,
        "test",
        null,
        null,
        "",
        isPublic,
        "",
        friendStatus,
        AchievementSelection.NotSetAchievement
    )
}
