/*
 * Follows the user behind one search-result item through the view model's account repository,
 * tagging the call with the friend-search analytics screen.
 */
package friendsearch

import app.analytics2.AnalyticsScreen

import app.ui.common.BlockedUserItem

import mu.cluster.app.model.User
import mu.cluster.app.ui.friendsearch.FriendSearchViewModel

class FollowAction(
    private val model: FriendSearchViewModel,
    private val item: BlockedUserItem
) {
    suspend operator fun invoke() {
        model.accountRepository.follow(
            AnalyticsScreen.FRIEND_SEARCH,
            User.fromListUser(item)
        )
    }
}
