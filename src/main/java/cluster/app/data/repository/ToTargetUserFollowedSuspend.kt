/*
 * Returns a copy of the follower entity with its friend status changed by toFollowed, or null when
 * toFollowed returns null.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.UserFollowerEntity

internal class ToTargetUserFollowedSuspend(
    private val entity: UserFollowerEntity
) {

    suspend operator fun invoke(): UserFollowerEntity? {
        val status = entity.friendStatus.toFollowed()
        return if (status != null) {
            entity.copy(friendStatus = status)
        } else null
    }
}
