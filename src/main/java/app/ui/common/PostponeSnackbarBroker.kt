package app.ui.common

class PostponeSnackbarBroker {
    private val sharedFlow = ConsumableEvents.createFlow<Any>()
    /**
     * Each call builds a new filtered and mapped view over the same shared flow.
     */
    fun <T> publishedFlow(transform: (Any?) -> T?): MappedFlow<Any, T> {
        val filtered = FilteredSnackbarFlow(sharedFlow)
        return MappedFlow(filtered, transform)
    }
}
