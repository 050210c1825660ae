package mu.cluster.app.ui.photolist

import a5.n0_2
import oj.g0_2

class StateCollectSuspend(val model: PhotoListViewModel, val sink: n0_2) : suspend (g0_2) -> Unit {
    override suspend fun invoke(scope: g0_2) {
        // Only selection values that pass the filter reach the sink.
        model.selection.collect(StateSinkCollector(sink).filter(sink))
    }
}
