package mu.cluster.app.ui.photolist

/**
 * Delegate callback call.
 *
 * Represents a callback function's lambda representation.
 *
 * @param callback Callback function.
 */
class InvokeCallbackLambda(private val callback: () -> Unit) : () -> Unit {

    /**
     * Invokes callback function.
     */
    override fun invoke() = callback.invoke()
}
