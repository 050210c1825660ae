/*
 * Returns a suspend block that, once launched, animates the grid to item 0.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

fun ScrollToTopEffect(listState: LazyGridState): suspend CoroutineScope.() -> Unit = {
    listState.animateScrollToItem(index = 0)
}
