/*
 * Marks one listed user as not related. It saves that user with FriendStatus.NotRelated through
 * the view model's account repository, then republishes the friend list with every entry of that
 * userId updated.
 */
package app.userfriend.screen

import app.ui.common.BlockedUserItem
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.User
import mu.cluster.app.ui.userfriend.UserFriendViewModel

class CancelFriendRequestAction(
    private val viewModel: UserFriendViewModel,
    private val friend: BlockedUserItem
) {
    suspend fun run() {
        // With no friend list in state, it returns before saving anything.
        val friends = viewModel.uiStateFlow.value.friends ?: return
        val user = User.fromListUser(friend).copy(friendStatus = FriendStatus.NotRelated)
        viewModel.accountRepository.saveUser(user)
        val updatedFriends = friends.map { friendItem ->
            if (friendItem.userId == user.userId) {
                friendItem.copy(friendStatus = FriendStatus.NotRelated)
            } else
                friendItem
        }
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(friends = updatedFriends)
    }

}
