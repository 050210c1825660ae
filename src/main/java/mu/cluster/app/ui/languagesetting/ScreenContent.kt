/*
 * Renders the language setting screen with the activity's view model and screen tracker, read each
 * time it composes.
 */
package mu.cluster.app.ui.languagesetting

import androidx.compose.runtime.Composable

class ScreenContent(private val activity: LanguageSettingActivity): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LanguageSettingScreen(activity.viewModel, activity.screenTracker)
    }
}
