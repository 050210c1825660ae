package mu.cluster.app.ui.languagesetting

import androidx.compose.runtime.MutableState

/**
 * A helper class that manages the collapse state of a UI component, typically used in expandable sections
 */
class CollapseAction(private val expanded: MutableState<Boolean>): () -> Unit {
    /**
     * Setting false when already false is harmless, so dismiss may fire repeatedly.
     */
    override fun invoke() { expanded.value = false } // Sets the state of the `expanded` variable to false, collapsing the section
}
