/*
 * Keeps the latest snackbar message in a shared flow and exposes it to screens as filtered,
 * transformed consumable events.
 */
package app.ui.common

import kotlinx.coroutines.flow.filterNotNull

class PostponeSnackbarBroker {
    private val sharedFlow = ConsumableEvents.createFlow<SnackbarMessage2>()
    fun <T> publishedFlow(transform: (Any?) -> T?): MappedFlow<SnackbarMessage2, T> {
        // Null values in the shared flow are dropped before filtering and mapping.
        val filtered = FilteredSnackbarFlow(sharedFlow.filterNotNull())
        return MappedFlow(filtered, transform)
    }

    /** Holds the message until a screen collecting [publishedFlow] consumes it. */
    fun emit(message: SnackbarMessage2) {
        // Setting the value replaces whatever message was held before.
        sharedFlow.value = consumableEventOf(message)
    }
}
