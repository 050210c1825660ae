/*
 * Handles a tab click by launching, in the given scope, an animated pager scroll to the tab's
 * index using a spring spec with default parameters, so the handler returns without waiting for
 * the animation.
 */
package mu.cluster.app.ui.zalnobex

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class TabClickHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : (ListTab) -> Unit {
    override operator fun invoke(tab: ListTab) {
        scope.launch {
            pagerState.animateScrollToPage(tab.index, animationSpec = spring())
        }
    }
}
