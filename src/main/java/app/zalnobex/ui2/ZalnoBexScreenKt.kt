/*
 * Shows the paged list of watched events. The screen collects the paging flow from uiState, draws
 * each loaded item as a ZalnoBex row in a LazyColumn, adds a spinner footer while the next page
 * loads, and reports append errors to the caller. On top of the list, the refresh state picks a
 * loading indicator, an error view, or the empty state once paging has ended with no items.
 */
package app.zalnobex.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.report.ErrorState
import app.report.LoadingIndicator
import mu.cluster.app.ui.zalnobex.EventTabUiState
import mu.cluster.app.ui.zalnobex.ListTab
import mu.cluster.app.ui.zalnobex.WatchListItem

@Composable
internal fun ZalnoBexScreen(
    modifier: Modifier = Modifier,
    uiState: EventTabUiState,
    listState: LazyListState,
    onClickItem: (WatchListItem) -> Unit,
    onClickEventWatchCancel: (WatchListItem) -> Unit,
    onLoadStateError: (Throwable) -> Unit,
) {

    // 分页管理
    val pagingItems: LazyPagingItems<WatchListItem.EventWatch2> = uiState.eventWatchesPagingFlow.collectAsLazyPagingItems()

    // A Box lets the refresh-state views draw over the LazyColumn instead of replacing it.
    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keying rows by uuid keeps each row's state with its item when pages are inserted or
            // shifted.
            items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey { it.uuid }  // 使用稳定的 key
            ) { index ->
                val item = pagingItems[index]
                // Paging returns null for a slot that is not loaded yet, and nothing is drawn
                // there.
                if (item != null) {
                    ZalnoBex(
                        likeWatch = item,
                        onClick = onClickItem,
                        onClickCancel = onClickEventWatchCancel,
                    )
                }
            }

            // 处理尾部加载状态
            when (val appendState = pagingItems.loadState.append) {
                is LoadState.NotLoading -> {
                    // 不在加载状态，不显示任何内容
                }

                is LoadState.Loading -> {
                    // 加载更多时显示加载指示器
                    item(content = ComposableHolder.emptyItemContent)
                }

                is LoadState.Error -> {
                    // 向父组件回调错误信息
                    onLoadStateError(appendState.error)
                }
            }
        }

        // 处理首次加载和刷新错误状态
        // 根据最新的数据显示对应的状态
        when (val refreshState = pagingItems.loadState.refresh) {
            is LoadState.NotLoading -> {

                // Both checks are needed, because an empty list in NotLoading may still have pages
                // left to fetch. The empty state shows only when itemCount is 0 and append reports
                // endOfPaginationReached.
                if (pagingItems.loadState.append.endOfPaginationReached && pagingItems.itemCount == 0){
                    EmptyState(tab = ListTab.Event)
                }
            }

            is LoadState.Loading -> {
                // Chosen from the refresh state alone, so it covers both the first load and later
                // refreshes.
                LoadingIndicator()
            }

            is LoadState.Error -> {
                ErrorState()
            }
        }
    }
}

/**
 * Used as the trailing list item while the next page loads.
 */
@Composable
fun ZalnoBexFooter(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp,
        )
    }
}
