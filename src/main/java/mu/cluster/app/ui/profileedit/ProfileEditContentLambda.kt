/*
 * Wraps ProfileEditScreen as a composable callable object, feeding it the activity's view model
 * and screen tracker.
 */
package mu.cluster.app.ui.profileedit

import androidx.compose.runtime.Composable

/**
 * Content shown by [ProfileEditActivity].
 */
class ProfileEditContentLambda(
    private val activity: ProfileEditActivity,
) {
    @Composable
    operator fun invoke() {
        ProfileEditScreen(
            viewModel = activity.viewModel,
            screenTracker = activity.screenTracker,
        )
    }
}
