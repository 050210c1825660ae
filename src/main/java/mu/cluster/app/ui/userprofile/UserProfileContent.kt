/*
 * Composes the profile screen from the view model and screen tracker, which are read from the
 * owning activity on every composition.
 */
package mu.cluster.app.ui.userprofile

import androidx.compose.runtime.Composable

// Root content of UserProfileActivity.
class UserProfileContent(private val activity: UserProfileActivity) {

    @Composable
    operator fun invoke() {

        val viewModel = activity.viewModel
        val screenTracker = activity.screenTracker
        UserProfileScreen(viewModel = viewModel, screenTracker = screenTracker)
    }
}
