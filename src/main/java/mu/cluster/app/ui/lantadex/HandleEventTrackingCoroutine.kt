/*
 * Forwards each tracking event from the view model's shared flow to the analytics tracker,
 * collecting only while the activity is at least started.
 */
package mu.cluster.app.ui.lantadex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.Analytics

internal suspend fun handleEventTracking(activity: LantaDexActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.shareFlow.collect {
            Analytics.EventTracker.logEvent(it.event, *it.params)
        }
    }
}
