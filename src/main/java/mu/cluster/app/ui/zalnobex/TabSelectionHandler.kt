/*
 * Animates the chosen tab's list back to its first item, launching the scroll in the given scope
 * so the call returns at once.
 */
package mu.cluster.app.ui.zalnobex

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabSelectionHandler(
    private val scope: CoroutineScope,
    private val worldScrollState: LazyListState,
    private val eventScrollState: LazyListState
) : (ListTab) -> Unit {
    override operator fun invoke(tab: ListTab) {
        when (tab) {
            ListTab.World -> {
                scope.launch {
                    // Only the chosen tab's list moves; the other tab's list state keeps its
                    // position.
                    worldScrollState.animateScrollToItem(0)
                }
            }
            ListTab.Event -> {
                scope.launch {
                    eventScrollState.animateScrollToItem(0)
                }
            }
        }
    }
}
