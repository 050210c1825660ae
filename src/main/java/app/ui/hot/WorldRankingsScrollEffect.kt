/*
 * Returns a suspend block that animates the list back to its first item.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

fun WorldRankingsScrollEffect(listState: LazyListState): suspend CoroutineScope.() -> Unit = {
    listState.animateScrollToItem(index = 0)
}
