/*
 * Cancels a friend request for the shown user through the account repository, then patches the
 * profile state locally to NotRelated instead of reloading the user.
 */
package app.userprofile

import mu.cluster.app.ui.userprofile.UserProfileViewModel
import kotlinx.coroutines.flow.update
import mu.cluster.app.data.db.entity.FriendStatus

class CancelFriendRequestAction(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        val sourceUser = viewModel.profileState.value.user ?: return
        viewModel.accountRepository.cancelFriendRequest(sourceUser)
        // update applies the change to the current state value and keeps its other fields.
        viewModel.profileState.update {
            val newUser = sourceUser.copy(friendStatus = FriendStatus.NotRelated)
            it.copy(user = newUser)
        }
    }
}
