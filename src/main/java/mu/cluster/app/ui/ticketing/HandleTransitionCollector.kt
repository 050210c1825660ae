/*
 * Collects the ticketing view model's screenStateFlow into a new EventNavigationHandler while the
 * activity is at least STARTED.
 */
package mu.cluster.app.ui.ticketing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.collectUnwrapped as transitionTo

class HandleTransitionCollector(
    val activity: TicketingActivity
) {
    /**
     * Suspends until the activity is destroyed, cancelling collection below STARTED and restarting
     * it on return.
     */
    suspend fun handleTransition() =
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = activity.viewModelDelegate.value
            viewModel.screenStateFlow.transitionTo(EventNavigationHandler(activity))
        }
}
