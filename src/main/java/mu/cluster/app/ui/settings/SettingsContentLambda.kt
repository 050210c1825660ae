/*
 * Lets the activity pass itself as the composable content, drawing SettingsScreen with its own
 * view model and screen tracker.
 */
package mu.cluster.app.ui.settings

import androidx.compose.runtime.Composable

class SettingsContentLambda(
    private val activity: OthersSettingsActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SettingsScreen(
            viewModel = activity.viewModel,
            screenTracker = activity.screenTracker
        )
    }
}
