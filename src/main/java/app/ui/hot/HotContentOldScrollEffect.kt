/*
 * Scrolls a lazy list back to its first item whenever this effect first runs or receives a
 * different list state.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun HotContentOldScrollEffect(scrollState: LazyListState) {
    LaunchedEffect(scrollState) {
        // Jump back to the first item
        scrollState.scrollToItem(0)
    }
}
