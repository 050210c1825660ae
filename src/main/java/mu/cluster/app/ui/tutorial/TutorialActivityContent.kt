/*
 * Wraps the activity's view model and screen tracker into the composable lambda that renders
 * TutorialScreen.
 */
package mu.cluster.app.ui.tutorial

import androidx.compose.runtime.Composable

internal class TutorialActivityContent(private val activity: TutorialActivity) : (@Composable () -> Unit)
{
    @Composable
    override fun invoke()
    {
        TutorialScreen(
            viewModel = activity.viewModel,
            screenTracker = activity.screenTracker,
        )
    }
}
