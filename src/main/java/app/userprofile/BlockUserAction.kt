/*
 * Blocks the shown user through the API client, reloads the user, then queues a one-time snackbar
 * confirming the block.
 */
package app.userprofile

import app.ui.common.ConsumableEvents
import app.ui.common.SnackbarMessage
import mu.cluster.app.ui.userprofile.UserProfileViewModel
import mu.cluster.app.R
import mu.cluster.app.model.successOrThrow

class BlockUserAction(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        val sourceUser = viewModel.profileState.value.user ?: return
        // If this call throws, the reload and snackbar below are skipped.
        viewModel.apiClientWrapper.postBlockUser(sourceUser.userId).successOrThrow()
        viewModel.refreshUser()
        viewModel.postponeSnackbarFlow.value = ConsumableEvents.create(
            SnackbarMessage(R.string.blocked_snackbar)
        )
    }
}
