/*
 * Collects destinations only while the activity is at least STARTED. Collection is cancelled when
 * the activity drops below STARTED and restarts from scratch when it starts again.
 */
package mu.cluster.app.ui.selrotor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class TransitionCollectorJob(
    private val activity: SelroTorActivity,
) {
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EventCollectorJob(activity).collect()
        }
    }
}
