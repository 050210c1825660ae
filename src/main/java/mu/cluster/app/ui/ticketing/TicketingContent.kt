/*
 * Composable entry point that renders TicketingScreen with the activity's view model and screen
 * view tracker.
 */
package mu.cluster.app.ui.ticketing

import androidx.compose.runtime.Composable

class TicketingContent(
    private val activity: TicketingActivity
) {
    @Composable operator fun invoke(

    ) {
        TicketingScreen(
            activity.viewModelDelegate.value,
            activity.screenViewTracker,
        )
    }
}
