/*
 * Passes each destination emitted by the activity's view model to a TransitionEventCollector.
 */
package mu.cluster.app.ui.selrotor

internal class EventCollectorJob(private val activity: SelroTorActivity) {
    suspend fun collect() {
        activity.viewModel.destinations.collect(TransitionEventCollector(activity))
    }
}
