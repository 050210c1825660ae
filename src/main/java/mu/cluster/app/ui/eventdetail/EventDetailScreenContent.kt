/*
 * Composable entry point that draws EventDetailScreen with the view model and screen tracker held
 * by the hosting activity.
 */
package mu.cluster.app.ui.eventdetail

import androidx.compose.runtime.Composable

internal class EventDetailScreenContent(private val activity: EventDetailActivity) {
    @Composable
    operator fun invoke() {
        val viewModel = activity.viewModel
        val screenTracker = activity.screenTracker
        EventDetailScreen(viewModel, screenTracker)
    }
}
