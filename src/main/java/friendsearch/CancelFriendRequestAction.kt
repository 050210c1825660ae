/*
 * Cancels the friend request to one search-result item by passing it, as a User, to the view
 * model's account repository.
 */
package friendsearch

import app.ui.common.BlockedUserItem

import mu.cluster.app.model.User
import mu.cluster.app.ui.friendsearch.FriendSearchViewModel

class CancelFriendRequestAction(
    private val model: FriendSearchViewModel,
    private val item: BlockedUserItem
) {
    suspend operator fun invoke() {
        model.accountRepository.cancelFriendRequest(User.fromListUser(item))
    }
}
