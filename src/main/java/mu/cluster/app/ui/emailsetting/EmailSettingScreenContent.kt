/*
 * Exposes the screen as an invokable composable that takes its view model and tracker from the
 * activity.
 */
package mu.cluster.app.ui.emailsetting

import androidx.compose.runtime.Composable

internal class EmailSettingScreenContent(
    private val activity: EmailSettingActivity,
) {
    @Composable
    operator fun invoke() {
        EmailSettingScreen(
            activity.viewModel,
            activity.screenTracker,
        )
    }
}
