/*
 * Suspends until the pager jumps, without animation, to the page index carried by the given hot
 * tab.
 */
package app.ui.hot

import androidx.compose.foundation.pager.PagerState
import mu.cluster.app.ui.main.hot.HotPageState

internal suspend fun scrollToPageIndex(pagerState: PagerState, hotState: HotPageState.HotTab): Unit {
    val index = hotState.index
    pagerState.scrollToPage(index)
}
