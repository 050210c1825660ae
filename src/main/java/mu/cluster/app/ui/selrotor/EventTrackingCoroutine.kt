/*
 * Logs each view model tracking event to analytics, collecting only while the activity is at least
 * started.
 */
package mu.cluster.app.ui.selrotor

import app.analytics2.Analytics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SelroTorActivity.eventTracking() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.toasts.collect {
            Analytics.EventTracker.logEvent(
                it.eventType,
                *it.eventArgs
            )
        }
    }
}
