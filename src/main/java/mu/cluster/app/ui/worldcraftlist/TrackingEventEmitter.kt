/*
 * Logs each collected view action as an analytics event, spreading the action's params array into
 * the logger's vararg parameters.
 */
package mu.cluster.app.ui.worldcraftlist

import app.analytics2.Analytics

object TrackingEventEmitter : kotlinx.coroutines.flow.FlowCollector<JaltaVexListViewModel.ViewAction> {
    override suspend fun emit(value: JaltaVexListViewModel.ViewAction) {
        Analytics.EventTracker.logEvent(value.type, *value.params)
    }
}
