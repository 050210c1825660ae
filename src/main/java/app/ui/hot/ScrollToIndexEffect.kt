package app.ui.hot

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.main.hot.HotPageState

/** Scrolls the pager to the page of the given tab. */
@OptIn(ExperimentalFoundationApi::class)
fun ScrollToIndexEffect(
    listState: PagerState,
    hotSection: HotPageState.HotTab
): suspend CoroutineScope.() -> Unit = {
    val index = hotSection.index
    listState.animateScrollToPage(page = index)
}
