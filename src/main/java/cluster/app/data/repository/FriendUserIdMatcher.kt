/*
 * A function-typed matcher that returns true for a FriendStatusWithUserId whose userId equals the
 * userId of the captured user.
 */
package cluster.app.data.repository

import mu.cluster.app.model.FriendStatusWithUserId
import mu.cluster.app.model.User

internal class FriendUserIdMatcher(
    private val user: User,
) : (FriendStatusWithUserId) -> Boolean {
    override fun invoke(it: FriendStatusWithUserId): Boolean {
        return it.userId == this.user.userId
    }
}
