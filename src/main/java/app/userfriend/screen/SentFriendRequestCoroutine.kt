package app.userfriend.screen

import app.ui.common.BlockedUserItem
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.User
import mu.cluster.app.ui.userfriend.UserFriendViewModel

/**
 * Sends a friend request and marks the matching list entry as requested.
 * Does nothing while the friends list has not been loaded.
 */
internal suspend fun sentFriendRequest(_viewModel: UserFriendViewModel, _data: BlockedUserItem) {
    // Nothing is sent when the list is null, so a request can only follow a successful refresh.
    val _friends = _viewModel.uiStateFlow.value.friends ?: return
    val _friend = User.fromListUser(_data).copy(friendStatus = FriendStatus.SentRequest)
    // The request is sent before the local list changes, so a thrown failure leaves every entry's
    // status untouched.
    _viewModel.accountRepository.postFriendRequest(_friend)
    _viewModel.uiStateFlow.value = _viewModel.uiStateFlow.value.copy(friends = _friends.map {
        // Every entry with the same userId is marked, not just the tapped one.
        if (it.userId == _friend.userId)
            it.copy(friendStatus = FriendStatus.SentRequest)
        else
            it
    })
}
