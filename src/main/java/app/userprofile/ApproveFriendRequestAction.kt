/*
 * Approves a pending request by saving the shown user as a Friend, then reloading the profile.
 */
package app.userprofile

import mu.cluster.app.ui.userprofile.UserProfileViewModel
import mu.cluster.app.data.db.entity.FriendStatus

class ApproveFriendRequestAction(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        // Returns without any call when no user is loaded yet.
        val sourceUser = viewModel.profileState.value.user ?: return
        val newUser = sourceUser.copy(friendStatus = FriendStatus.Friend)
        viewModel.accountRepository.updateUser(newUser)
        viewModel.refreshUser()
    }
}
