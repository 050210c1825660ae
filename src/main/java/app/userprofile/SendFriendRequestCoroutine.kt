/*
 * Sends a friend request for the shown user and marks that user as having a sent request in the
 * profile state.
 */
package app.userprofile

import kotlinx.coroutines.flow.update
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class SendFriendRequestCoroutine(private val viewModel: UserProfileViewModel) {

    suspend fun run() {
        // The status is set on the copy first, so the same object is posted and then stored.
        val user = viewModel.profileState.value.user?.copy(friendStatus = FriendStatus.SentRequest)
            ?: return

        viewModel.accountRepository.postFriendRequest(user)
        viewModel.profileState.update { it.copy(user = user) }
    }
}
