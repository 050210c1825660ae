package mu.cluster.app.ui.photolist

import a5.n0_2
import qj.f_2

class StateSinkCollector(
    private val sink: n0_2
): f_2<PhotoListMode> {
    override suspend fun emit(value: PhotoListMode) {
        // Navigates on every emitted mode; nothing here skips a mode equal to the previous one.
        sink.k(value.route, SingleTopNavOptions)
    }
}
