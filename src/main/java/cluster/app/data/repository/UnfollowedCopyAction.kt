/*
 * Returns a copy of the entity with its friend status made unfollowed, or null when toUnfollowed
 * gives none.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.UserFollowerEntity

class UnfollowedCopyAction(private val entity: UserFollowerEntity) {
    suspend operator fun invoke(): UserFollowerEntity? =
        entity.friendStatus
            .toUnfollowed()
            ?.let { entity.copy(friendStatus = it) }
}
