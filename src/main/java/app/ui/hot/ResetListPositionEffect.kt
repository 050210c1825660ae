/*
 * Builds a suspend block that animates the grid back to its first item.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

fun ResetListPositionEffect(listState: LazyGridState): suspend CoroutineScope.() -> Unit = {
    listState.animateScrollToItem(index = 0)
}
