/*
 * Draws AvatarScreen from an activity's view model and screen tracker when invoked.
 */
package mu.cluster.app.ui.avatar

import androidx.compose.runtime.Composable

class AvatarScreenLambda(
    private val activity: AvatarActivity
) {

    @Composable
    operator fun invoke() {
        AvatarScreen(activity.viewModel, activity.screenTracker)
    }
}
