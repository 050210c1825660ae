package app.photolist

import androidx.navigation.NavController as n0_2
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.photolist.PhotoListMode

/**
 * Skips an emission whose label matches the current entry's.
 */
internal class FilteredFlowCollector<T>(
    private val upstream: FlowCollector<T>,
    private val entryProvider: n0_2,
) : FlowCollector<T> {

    // Passes on only values whose label differs from the current entry's.
    override suspend fun emit(value: T) {
        // Throws ClassCastException if a value is not a PhotoListMode.
        val mode = (value as PhotoListMode).route
        // A null entry or label never equals a non-null label, so the value passes.
        if (mode != entryProvider.currentDestination?.route) {
            upstream.emit(value)
        }
    }
}
