/*
 * Renders one pager page as either the world-like list or the event-watch list, mapping page index
 * 0 to the world tab and 1 to the event tab. Each page reports a screen view for its tab, reads
 * its tab's state from a ready UI state, and forwards item clicks and cancels, plus load errors on
 * the event page, to the given callbacks. ZalnoBexPage builds a fresh PagerContent on each call
 * and invokes it at once with its own pager scope.
 */
package mu.cluster.app.ui.zalnobex

import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.report.screenTrackEffect
import app.zalnobex.ui2.ZalnoBexScreen as EventWatchList
import app.zalnobex.ui2.ZalnoBexScreen as WorldLikeList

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
        // Any page index other than 0 or 1 throws NotImplementedError, so the pager must never ask
        // for a third page.
        when(val tab = when(page) {
            0 -> ListTab.World
            1 -> ListTab.Event
            else -> throw NotImplementedError("")
        }) {
            ListTab.World -> {
                screenTrackEffect(screenTracker = screenViewTracker, screen = ListTab.World.type)
                // The cast throws ClassCastException while the state is Loading, so pages must
                // only be composed once content is ready.
                val wUiState = (uiState as ZalnoBexUiState.ContentIsReady).worldTabUiState
                WorldLikeList(
                    uiState = wUiState,
                    listState = worldScrollState,
                    onClickItem = onItemClick,
                    onClickWorldLikeCancel = onItemCancel
                )
            }
            ListTab.Event -> {
                screenTrackEffect(screenTracker = screenViewTracker, screen = ListTab.Event.type)
                val eUiState = (uiState as ZalnoBexUiState.ContentIsReady).eventTabUiState
                EventWatchList(
                    uiState = eUiState,
                    listState = eventScrollState,
                    onClickItem = onItemClick,
                    onClickEventWatchCancel = onItemCancel,
                    onLoadStateError = onError
                )
            }
        }
    }

}

/** One page of the likes/watch pager; the list state given is the one of this page. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PagerScope.ZalnoBexPage(
    page: Int,
    state: ZalnoBexUiState,
    screenTracker: ScreenViewTracker,
    listState: LazyListState,
    onItemClick: (WatchListItem) -> Unit,
    onCancel: (WatchListItem) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // listState fills both scroll-state slots; page 0 uses only the world slot and page 1 only the
    // event slot, so each page scrolls with the one state given.
    PagerContent(screenTracker, state, listState, onItemClick, onCancel, listState, onError)(this, page)
}
