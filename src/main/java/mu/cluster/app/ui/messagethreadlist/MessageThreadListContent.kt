/*
 * Shows the thread list screen for an activity, passing its view model and using its navigator as
 * the screen tracker.
 */
package mu.cluster.app.ui.messagethreadlist

import androidx.compose.runtime.Composable

@Composable
fun MessageThreadListContent(activity: MessageThreadListActivity) {
    with(activity) {
        MessageThreadListScreen(
            viewModel = viewModel,
            screenTracker = navigator
        )
    }
}
