/*
 * Returns a copy of the follow entity with its friend status changed by toUnfollowed, or null when
 * that returns null.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.UserFollowEntity

internal class ToTargetUserUnfollowedSuspend(
    private val entity: UserFollowEntity
) {

    suspend operator fun invoke(): UserFollowEntity? {
        val status = entity.friendStatus.toUnfollowed()
        return status?.let { entity.copy(friendStatus = it) }
    }
}
