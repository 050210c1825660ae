/*
 * Animates a lazy list back to its first item when invoked from a coroutine.
 */
package app.ui.userfollow

import androidx.compose.foundation.lazy.LazyListState as ListState

class ResetListPositionAction(
    private val listState: ListState
) {
    suspend operator fun invoke() {
        listState.animateScrollToItem(0)
    }
}
