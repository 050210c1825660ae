package friendsearch

import app.ui.common.BlockedUserItem

import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.User
import mu.cluster.app.ui.friendsearch.FriendSearchViewModel

/**
 * Sends a friend request for one list item.
 * saveUser also marks the user as requested in friendRequestsFlow, which the search results follow.
 */
class PostFriendRequestAction(
    private val item: BlockedUserItem,
    private val model: FriendSearchViewModel
) {
    suspend operator fun invoke() {
        model
            .accountRepository
            .saveUser(
                User.fromListUser(
                    item.copy(friendStatus = FriendStatus.SentRequest)
                )
            )
    }
}
