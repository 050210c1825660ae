/*
 * Composable content that reads the activity's view model and screen tracker each time it is
 * invoked and hands them to TicketListScreen.
 */
package mu.cluster.app.ui.ticketlist

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class TicketListContent(private val activity: TicketListActivity) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val viewModel = this.activity.viewModel
        val screenTracker = this.activity.screenTracker
        TicketListScreen(viewModel, screenTracker)
    }
}
