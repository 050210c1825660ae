/*
 * Shows the user's own worlds as a paged, pull-to-refresh list of editable cards. Items come from
 * the paging flow in the ready state and are collected as lazy paging items; the append load state
 * picks a footer, and the refresh load state picks an overlay: a loading indicator, an empty-state
 * card or an error state. Card clicks pass the item's wrsId up to the caller, or the whole item
 * for delete.
 */
package app.ui.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.ui.common.ListWorld
import app.report.EditableWorldCard as editableWorldCard
import app.report.LoadingIndicator
import app.report.ErrorState
import mu.cluster.app.ui.myworld.MyWorldState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyWorldList(
    modifier: Modifier = Modifier,
    uiState: MyWorldState.ContentIsReady,
    onRefresh: () -> Unit,
    onItemClick: (wrsId: String) -> Unit,
    onEditClick: (wrsId: String) -> Unit,
    onDeleteClick: (item: ListWorld) -> Unit,
    onJaltaVexClick: () -> Unit,
    onLoadStateError: (Throwable) -> Unit,
) {
    // The spinner follows uiState.isRefreshing, not the paging refresh state, so the caller must
    // reset that flag after onRefresh.
    val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing, onRefresh)

    val pageItems = uiState.worldsPagingFlow.collectAsLazyPagingItems()

    Box(modifier.pullRefresh(pullRefreshState).fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are keyed by wrsId so cards keep their identity across page loads; duplicate
            // wrsId values would make LazyColumn throw. A null item is a placeholder and draws
            // nothing.
            items(pageItems.itemCount, pageItems.itemKey { it.wrsId }) { index ->
                val item = pageItems[index]
                if (item != null) {
                    editableWorldCard(
                        world = item,
                        onClick = { onItemClick.invoke(item.wrsId) },
                        onEditClick = { onEditClick.invoke(item.wrsId) },
                        onDeleteClick = { onDeleteClick.invoke(item) },
                    )
                }
            }

            when (val footerLoadState = pageItems.loadState.append) {
                is LoadState.Error -> {
                    // On an append error, no footer item is added; the error is passed up to the
                    // caller instead.
                    onLoadStateError(footerLoadState.error)
                }

                is LoadState.Loading -> item { LoadingBox() }

                else -> Unit
            }
        }

        // Drawn after the LazyColumn in the same Box, so this overlay sits on top of the list.
        when (pageItems.loadState.refresh) {
            is LoadState.Loading -> LoadingIndicator()

            is LoadState.NotLoading -> {
                // 작성한 데이터가 없음
                if (pageItems.loadState.append.endOfPaginationReached && pageItems.itemCount == 0) {
                    // Shown only when loading has finished, no further pages remain and the list
                    // is empty.
                    NotPostedWorldCard(onJaltaVexClick = onJaltaVexClick)
                }
            }

            is LoadState.Error -> ErrorState()
        }

        PullRefreshIndicator(
            uiState.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Used as the append footer item while the next page loads.
 */
@Composable
fun LoadingBox(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp,
        )
    }
}
