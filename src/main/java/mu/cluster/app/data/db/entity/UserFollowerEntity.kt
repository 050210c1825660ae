/*
 * Pairs a followed user's id with a related user and friend status, built from an API relation
 * record.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.UserRelationType

data class UserFollowerEntity(
    val id:Int=0,
    val followingUserId: String,
    val targetUser: UserEntity,
    val friendStatus: FriendStatus
) {
    companion object {
        /**
         * The id keeps its default of 0, and the nested user and status are each converted by
         * their own fromResponse.
         */
        fun fromResponse(followedUserId: String,response: UserRelationType) =
            UserFollowerEntity(
                followingUserId = followedUserId,
                targetUser = UserEntity.fromResponse(response.user),
                friendStatus = FriendStatus.fromResponse(response.friendStatus)
            )
    }
}
