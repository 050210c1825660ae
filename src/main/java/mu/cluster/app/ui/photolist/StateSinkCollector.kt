/*
 * Navigates the controller to each emitted mode's route, using SingleTopNavOptions.
 */
package mu.cluster.app.ui.photolist

import androidx.navigation.NavController as n0_2
import kotlinx.coroutines.flow.FlowCollector as f_2

class StateSinkCollector(
    private val sink: n0_2
): f_2<PhotoListMode> {
    override suspend fun emit(value: PhotoListMode) {
        sink.navigate(value.route, SingleTopNavOptions)
    }
}
