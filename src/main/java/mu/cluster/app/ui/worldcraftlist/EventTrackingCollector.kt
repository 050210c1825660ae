/*
 * While the activity is at least STARTED, a new LifecycleTrackingCollector collects template
 * events; leaving STARTED cancels that collection, and reaching STARTED again restarts it.
 */
package mu.cluster.app.ui.worldcraftlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class EventTrackingCollector(private val activity: JaltaVexListActivity) {
    suspend fun handleEventTracking() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val tracker = LifecycleTrackingCollector(activity)
            tracker.collectTemplateEvents()
        }
    }
}
