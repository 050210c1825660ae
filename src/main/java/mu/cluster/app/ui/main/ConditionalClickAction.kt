package mu.cluster.app.ui.main

/**
 * A click action that only invokes [action] when [enabled] is true.
 */
class ConditionalClickAction(
    private val action: () -> Unit,
    private val enabled: Boolean,
) : () -> Unit {
    /**
     * The enabled flag is fixed at construction, so a changed state needs a new instance.
     */
    override fun invoke() {
        if (enabled) action()
    }
}
