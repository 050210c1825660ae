package cluster.app.data.repository

import mu.cluster.app.model.FriendRequest
import mu.cluster.app.model.User

// a filter predicate that matches only friendsrequest for the given user
class FriendRequestUserIdMatcher(
    private val user: User
) : Function1<FriendRequest, Boolean> {
    /**
     * Compares only userId; any User with the same id produces identical results for this matcher.
     */
    override fun invoke(friendrequest: FriendRequest): Boolean {
        return friendrequest.userId == user.userId
    }
}
