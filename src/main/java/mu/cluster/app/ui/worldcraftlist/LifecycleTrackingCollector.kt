/*
 * Suspends while collecting the view model's templateLoadResultsView flow and hands each emitted
 * view action to TrackingEventEmitter.
 */
package mu.cluster.app.ui.worldcraftlist

class LifecycleTrackingCollector(private val activity: JaltaVexListActivity) {
    suspend fun collectTemplateEvents() {
        activity.viewModel.templateLoadResultsView.collect(TrackingEventEmitter)
    }
}
