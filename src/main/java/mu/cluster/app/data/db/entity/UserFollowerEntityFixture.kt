/*
 * Builds a UserFollowerEntity with overridable defaults for every field except id, which keeps 0.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass

fun KClass<UserFollowerEntity>.fixture(
    followingUserId: String = "followingUserId",
    targetUser: UserEntity = UserEntity::class.fixture(),
    friendStatus: FriendStatus = FriendStatus.Friend
) = UserFollowerEntity(
    followingUserId =followingUserId,
    targetUser =targetUser,
    friendStatus =friendStatus
)
