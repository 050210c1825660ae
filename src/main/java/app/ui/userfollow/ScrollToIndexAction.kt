/*
 * Animates a pager to the page numbered by the given tab's index, suspending until the scroll
 * finishes.
 */
package app.ui.userfollow

import mu.cluster.app.ui.userrelation.UserRelationState.Tab
import androidx.compose.foundation.pager.PagerState as IndexedScrollState

class ScrollToIndexAction(
    private val listState: IndexedScrollState,
    private val item: Tab
) {
    suspend operator fun invoke() {
        listState.animateScrollToPage(item.index)
    }
}
