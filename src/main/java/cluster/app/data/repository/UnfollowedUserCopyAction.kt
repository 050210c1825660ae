/*
 * Like the entity version, but for User: an unfollowed copy, or null when none applies.
 */
package cluster.app.data.repository

import mu.cluster.app.model.User

class UnfollowedUserCopyAction(private val user: User) {
    suspend operator fun invoke(): User? =
        user.friendStatus
            .toUnfollowed()
            ?.let { user.copy(friendStatus = it) }
}
