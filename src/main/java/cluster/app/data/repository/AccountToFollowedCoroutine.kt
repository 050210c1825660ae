/*
 * Returns the user with friendStatus moved to followed, or null when toFollowed() yields null.
 */
package cluster.app.data.repository

import mu.cluster.app.model.User

class AccountToFollowedCoroutine(val user: User) {
    operator fun invoke(): User? = user.friendStatus.toFollowed()?.let {
        user.copy(friendStatus = it)
    }
}
