/*
 * Unblocks the profile's user through the API, then refreshes the user and queues the unblocked
 * snackbar.
 */
package app.userprofile

import app.ui.common.ConsumableEvents
import app.ui.common.SnackbarMessage
import mu.cluster.app.R
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class UnblockUserAction(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        val user = viewModel.profileState.value.user
        // When no user is loaded, the action returns without making any request.
        val userId = if (user != null) user.userId else return
        // The refresh and the snackbar run only after successOrThrow returns.
        viewModel.apiClientWrapper.postUnblockUser(userId).successOrThrow()
        viewModel.refreshUser()
        // The message is set as a single-use event.
        viewModel.postponeSnackbarFlow.value = ConsumableEvents.of(SnackbarMessage(R.string.unblocked_snackbar))
    }
}
