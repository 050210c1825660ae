/*
 * While the activity is at least STARTED, forwards each navFlow event to the analytics tracker,
 * spreading its params as varargs; collection stops below STARTED.
 */
package mu.cluster.app.ui.worldcraftdetail

import app.analytics2.Analytics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun JaltaVexDetailActivity.eventTrackingCoroutine() {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.navFlow.collect { event ->
            Analytics.EventTracker.logEvent(
                event.event,
                *event.params,
            )
        }
    }
}
