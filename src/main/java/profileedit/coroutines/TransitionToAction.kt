package profileedit.coroutines

import mu.cluster.app.ui.profileedit.ProfileEditEvent
import mu.cluster.app.ui.profileedit.ProfileEditViewModel

/**
 * Action to transition to a specific state in the view model.
 */
class TransitionToAction(
    private val viewModel: ProfileEditViewModel,
    private val target: ProfileEditEvent
) {
    /**
     * Invokes the action.
     */
    suspend operator fun invoke() {
        // Suspends on emit, so the caller resumes only once the save result flow accepts the
        // target event.
        viewModel.navEvents.emit(target)
    }
}
