package profileedit.coroutines

import mu.cluster.app.ui.profileedit.ProfileEditViewModel

/**
 * Action to handle errors in the view model.
 */
class HandleErrorAction(
    private val viewModel: ProfileEditViewModel,
    private val error: Throwable
) {
    /**
     * Invokes the action.
     */
    suspend operator fun invoke() {
        // Suspends until the event flow accepts the error, so the caller waits if collectors are
        // slow and the buffer is full.
        viewModel.eventFlow.emit(error)
    }
}
