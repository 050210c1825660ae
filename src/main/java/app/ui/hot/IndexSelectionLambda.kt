/*
 * Callback that compares its page's index with the pager's current page and calls onSelected on a
 * match, otherwise onUnselected.
 */
package app.ui.hot

import androidx.compose.foundation.pager.PagerState as i0_2
import mu.cluster.app.ui.main.hot.HotPageState as HotPages

class IndexSelectionLambda(
    val item: HotPages.HotPage,
    val pageState: i0_2,
    val onSelected: (HotPages.HotPage) -> Unit,
    val onUnselected: (HotPages.HotPage) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // The pager is read at call time: item.index 1 with currentPage 1 calls onSelected, but
        // after the pager moves to page 2 the same object calls onUnselected.
        if (item.index == pageState.currentPage) {
            onSelected(item)
        } else {
            onUnselected(item)
        }
    }
}
