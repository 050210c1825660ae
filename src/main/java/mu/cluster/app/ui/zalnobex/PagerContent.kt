package mu.cluster.app.ui.zalnobex

import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.report.screenTrackEffect
import watchlist.EventWatchList
import watchlist.WorldLikeList

@OptIn(ExperimentalFoundationApi::class)
internal class PagerContent(
    private val screenViewTracker: ScreenViewTracker,
    private val uiState: ZalnoBexUiState,
    private val worldScrollState: LazyListState,
    private val onItemClick: (WatchListItem) -> Unit,
    private val onItemCancel: (WatchListItem) -> Unit,
    private val eventScrollState: LazyListState,
    private val onError: (Throwable) -> Unit
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override operator fun invoke(pageScope: PagerScope, page: Int) {
        // The page index is mapped with the same 0 and 1 rule as the page collector, so both must
        // change together if tabs are added.
        when(val tab = when(page) {
            0 -> ListTab.World
            1 -> ListTab.Event
            else -> throw ig.f_2("", 0)
        }) {
            ListTab.World -> {
                // Each page reports its own screen view, keyed by the tab type, whenever that page
                // is composed.
                screenTrackEffect(tracker = screenViewTracker, screen = tab.type)
                // The cast throws unless the state is ContentIsReady, so the pager must only be
                // shown once content is ready.
                val wUiState = (uiState as ZalnoBexUiState.ContentIsReady).worldTabUiState
                WorldLikeList(
                    data = wUiState,
                    scrollState = worldScrollState,
                    onItemClick = onItemClick,
                    onItemCancel = onItemCancel
                )
            }
            ListTab.Event -> {
                screenTrackEffect(tracker = screenViewTracker, screen = tab.type)
                val eUiState = (uiState as ZalnoBexUiState.ContentIsReady).eventTabUiState
                EventWatchList(
                    data = eUiState,
                    scrollState = eventScrollState,
                    onItemClick = onItemClick,
                    onItemCancel = onItemCancel,
                    onError = onError
                )
            }
        }
    }

}
