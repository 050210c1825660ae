/*
 * Callable object that passes its stored item to onClick and then hides the view.
 */
package app.zalnobex.ui2

import androidx.compose.runtime.MutableState
import mu.cluster.app.ui.zalnobex.WatchListItem

class ClickAndDismissAction(
    private val visibleState: MutableState<Boolean>,
    private val onClick: (WatchListItem) -> Unit,
    private val item: WatchListItem
    ): () -> Unit { // view动作

    override fun invoke() {
        onClick(item)
        // Runs after the callback, so onClick still sees the view as visible.
        visibleState.value = false
    }
}
