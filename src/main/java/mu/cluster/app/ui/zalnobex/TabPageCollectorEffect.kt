/*
 * Collects the pager's current page as a snapshot flow and reports each newly seen page as a
 * ListTab; the flow never completes, so this suspends until its coroutine is cancelled, and any
 * page above 1 throws.
 */
package mu.cluster.app.ui.zalnobex

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun TabPageCollectorEffect(
    pagerState: PagerState,
    onTabChange: (ListTab) -> Unit
) {
    snapshotFlow {
        pagerState.currentPage
    }.collect {
        val page = when(it) {
            0 -> ListTab.World
            1 -> ListTab.Event
            else -> throw NotImplementedError("")
        }
        onTabChange(page)
    }
}
