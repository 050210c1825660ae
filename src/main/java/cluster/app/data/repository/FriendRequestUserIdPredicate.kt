package cluster.app.data.repository

import mu.cluster.app.model.FriendRequest
import mu.cluster.app.model.User

// a filter predicate that matches only friendsrequest for the given user
class FriendRequestUserIdPredicate(
    private val user: User
) : Function1<FriendRequest, Boolean> {
    /**
     * Matches on userId alone, so requests compare equal by id even when other fields of the two
     * users differ.
     */
    override fun invoke(friendrequest: FriendRequest): Boolean {
        return friendrequest.userId == user.userId
    }
}
