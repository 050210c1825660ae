/*
 * Removes the shown user from friends, reloads the user through the view model, then queues a
 * confirmation snackbar.
 */
package app.userprofile

import app.ui.common.ConsumableEvents
import app.ui.common.SnackbarMessage
import mu.cluster.app.R
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class RemoveFriendCoroutine(private val viewModel: UserProfileViewModel) {

    suspend fun run() {
        // Does nothing, and shows no snackbar, when no user is loaded yet.
        val user = viewModel.profileState.value.user ?: return

        viewModel.accountRepository.removeFriend(user)
        viewModel.refreshUser()

        viewModel.postponeSnackbarFlow.value =
            ConsumableEvents.of(SnackbarMessage(R.string.friend_remove_message))
    }
}
