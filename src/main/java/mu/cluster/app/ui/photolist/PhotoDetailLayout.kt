/*
 * Shows the photos in a full-size horizontal pager, drawing each page with PhotoDetailPage and
 * turning off swiping while wd is true. A launched effect watches the item count, current page,
 * load states and box size together and reacts to each change. Between changes it relies on
 * signalData, the last size token seen, and timestamps, the index last reported as selected. The
 * caller holds both, so they outlive recomposition.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import pager.PagerSnapshot

/**
 * Pages through the photos of [pagingItems] and keeps the selection in step with the current page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BoxWithConstraintsScope.PhotoDetailLayout(
    listState: PagerState,
    pagingItems: LazyPagingItems<PhotoListItem.PhotoContent>,
    wrapper: PhotoListUiState.ContentReady,
    wd: MutableState<Boolean>,
    selectedArtistQuery: PaddingValues,
    stickyHeaderVisible: Boolean,
    config: StickyHeaderState,
    onPhotoSelected: (PhotoListItem.PhotoContent.Action) -> Unit,
    tombstoned: () -> Unit,
    metaReadCount: () -> Unit,
    onEvent: () -> Unit,
    onSelectionChanged: (PhotoContentIndexPair) -> Unit,
    signalData: MutableState<String>,
    timestamps: MutableState<Int>,
) {
    val state = listState
    val flow = pagingItems
    val uiState = wrapper

    HorizontalPager(
        state = state,
        modifier = Modifier.fillMaxSize(),
        pageSpacing = 24.dp,
        userScrollEnabled = !wd.value,
    ) { page ->
        PhotoDetailPage(
            page,
            flow,
            this@PhotoDetailLayout,
            selectedArtistQuery,
            state,
            stickyHeaderVisible,
            config,
            onPhotoSelected,
            tombstoned,
            metaReadCount,
            onEvent,
            wd,
        )
    }

    // A change to the pager state, paging items, ui state or this scope restarts the effect and
    // cancels the running collection.
    LaunchedEffect(state, flow, uiState, this) {
        snapshotFlow {
            // A change to any state read here, including maxWidth and maxHeight, produces a new
            // snapshot, with the size folded into a token such as "400.0-800.0".
            PagerSnapshot(
                flow.itemSnapshotList.size,
                state.currentPage,
                state.canScrollForward,
                flow.loadState.append,
                flow.loadState.refresh,
                "${maxWidth.value}-${maxHeight.value}",
            )
        }.collect { snapshot ->
            val itemCount = snapshot.itemSnapshotListSize
            val currentPosition = snapshot.currentPage
            val canScrollForward = snapshot.canScrollForward
            val screenDimensionsKey = snapshot.screenSizeToken
            val refreshState = snapshot.refreshState
            val appendState = snapshot.appendState

            // Nothing loaded and nothing more to load: notify the caller.
            if (refreshState is LoadState.NotLoading && appendState.endOfPaginationReached && itemCount <= 0) {
                // Returns without touching the selection, so signalData and timestamps keep their
                // values.
                onEvent.invoke()
                return@collect
            }

            // The current page is not loaded yet, so reading it below would go out of range, e.g.
            // with 5 items and page 5.
            if (itemCount <= currentPosition) return@collect

            if (signalData.value.isEmpty() ||
                signalData.value == screenDimensionsKey ||
                timestamps.value != itemCount - 1
            ) {
                signalData.value = screenDimensionsKey
                // The entry is null while a placeholder is shown, and then only the token is
                // stored.
                flow.itemSnapshotList[currentPosition]?.let { photo ->
                    timestamps.value = currentPosition
                    onSelectionChanged.invoke(PhotoContentIndexPair(photo, currentPosition))
                }
                return@collect
            }

            // Reached only after a size change while the last item is selected. If the pager
            // cannot scroll forward, the old token stays, so the next snapshot tries again.
            if (timestamps.value != itemCount - 1 || !canScrollForward) return@collect

            // The size changed while the last page was selected: bring that page back into view.
            val rawIndex = timestamps.value
            // For example, with 10 items, timestamps 9 and the token going from "400.0-800.0" to
            // "800.0-400.0", the pager returns to page 9.
            state.scrollToPage(rawIndex)
            signalData.value = snapshot.screenSizeToken
        }
    }
}
