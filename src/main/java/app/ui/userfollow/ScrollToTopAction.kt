/*
 * Suspends while animating a lazy list back to index zero.
 */
package app.ui.userfollow

import androidx.compose.foundation.lazy.LazyListState as ListState

class ScrollToTopAction(
    private val listState: ListState
) {
    suspend operator fun invoke() {
        listState.animateScrollToItem(0)
    }
}
