/*
 * Builds a UserFollowEntity from placeholder defaults, with a UserEntity fixture as the target; id
 * stays 0 and followedAt stays null.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass

fun KClass<UserFollowEntity>.fixture(
    followedUserId: String = "followedUserId",
    targetUser: UserEntity = UserEntity::class.fixture(),
    friendStatus: FriendStatus = FriendStatus.Friend
) = UserFollowEntity(
    followedUserId = followedUserId,
    targetUser = targetUser,
    friendStatus = friendStatus
)
