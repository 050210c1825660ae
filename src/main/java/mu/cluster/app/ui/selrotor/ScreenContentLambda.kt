/*
 * Renders SelroTorScreen from the activity's view model and screen tracker.
 */
package mu.cluster.app.ui.selrotor

import androidx.compose.runtime.Composable

class ScreenContentLambda(
    private val activity: SelroTorActivity
) {
    @Composable
    operator fun invoke() {
        // The view model is read from the activity on each composition rather than stored in this
        // wrapper.
        val viewModel: SelroTorViewModel = activity.viewModel

        SelroTorScreen(viewModel, activity.screenTracker)
    }
}
