package mu.cluster.app.ui.languagesetting

import androidx.compose.runtime.MutableState

/**
 * A helper class that manages the toggle state of a UI component, specifically for expanding or collapsing content
 */
class ToggleExpandedAction(private val expanded: MutableState<Boolean>): () -> Unit {
    /**
     * Reads then writes the state, so each call flips it once; two calls in one frame cancel out.
     */
    override fun invoke() { // Toggles the state of the `expanded` variable based on its current value
        expanded.value = !expanded.value // If `expanded.value` is true, it becomes false, and vice versa.
    }
}
