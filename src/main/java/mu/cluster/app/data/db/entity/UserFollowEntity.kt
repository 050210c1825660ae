/*
 * Links a follower id to a target user's profile and friend status.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.UserRelationType

data class UserFollowEntity(
    val id: Int = 0,
    val followedUserId: String,
    val targetUser: UserEntity,
    val friendStatus: FriendStatus,
    val followedAt: Long? = null
) {
    companion object {
        /**
         * Sets followedAt to null and leaves id at 0; the target profile and the friend status are
         * converted from the response.
         */
        fun fromResponse(followedUserId: String, response: UserRelationType) = UserFollowEntity(
            followedUserId = followedUserId,
            targetUser = UserEntity.fromResponse(response.user),
            followedAt = null,
            friendStatus = FriendStatus.fromResponse(response.friendStatus)
        )
    }
}
