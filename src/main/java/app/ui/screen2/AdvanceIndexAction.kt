/*
 * Click handler that advances the shared item index in a cycle.
 */
package app.ui.screen2

import androidx.compose.runtime.MutableIntState

class AdvanceIndexAction(
    val indexState: MutableIntState,
    val items: Array<*>
): () -> Unit {
    override fun invoke() {
        val itemIndex = indexState.intValue
        val itemsSize = items.size
        // The index wraps around: with size 3 and index 2, (2 + 1) % 3 = 0.
        val nextIndex = (itemIndex + 1) % itemsSize
        indexState.intValue = nextIndex
    }
}
