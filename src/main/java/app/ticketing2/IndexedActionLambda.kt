package app.ticketing2

/**
 * Adapts a plain action to an index-taking callback, for index-based click handlers.
 */
internal class IndexedActionLambda(val action: () -> Unit) : (Int) -> Unit {
    // The index is ignored; any index runs the same action.
    override fun invoke(index: Int) {
        action()
    }
}
