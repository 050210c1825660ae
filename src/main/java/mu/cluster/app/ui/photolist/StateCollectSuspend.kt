/*
 * Runs as the repeatOnLifecycle block and collects the selection flow through
 * FilteredFlowCollector, which wraps a StateSinkCollector and the same NavController.
 */
package mu.cluster.app.ui.photolist

import androidx.navigation.NavController as n0_2
import kotlinx.coroutines.CoroutineScope as g0_2
import app.photolist.FilteredFlowCollector

class StateCollectSuspend(val model: PhotoListViewModel, val sink: n0_2) : suspend (g0_2) -> Unit {
    override suspend fun invoke(scope: g0_2) {
        model.selection.collect(FilteredFlowCollector(StateSinkCollector(sink), sink))
    }
}
