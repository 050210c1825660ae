/*
 * Renders a weekly ranking screen with pull-to-refresh, a segment selector and a paged list for
 * one of three world segments. RankingScreen collects all three paging flows from the ready state
 * and keeps the selected segment in local state. The list rows and the load-state handling both
 * read whichever list that segment picks. Appended-page loading shows a small footer spinner and
 * append errors go to onLoadStateError. First-page loading or failure shows a full indicator or
 * error view after the list, and rows are keyed by TitleSelector through addPagedItems.
 */
package app.ui.ranking

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.welsatia.WelsaTia
import app.ui.common.MissionCategory as SegmentOption
import app.ui.ranking.WelsaTia as WelsaTiaItem
import refresh.rememberRefreshAction as rememberRefreshCallback
import mu.cluster.app.R
import mu.cluster.app.ui.welsatia.WelsaTiaState
import mu.cluster.app.ui.welsatia.WorldSegment
import app.report.ErrorState
import app.report.LoadingIndicator
import app.report.SegmentSelector
import app.report.AppColors.PrimaryText as TitleColor

/**
 * Takes a state that already holds its paging flows; onRefresh is handed to the pull-refresh
 * callback, and onClickItem is passed through to every row.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("Range")
@Composable
fun RankingScreen(
    modifier: Modifier = Modifier,
    uiState: WelsaTiaState.ContentIsReady,
    onRefresh: () -> Unit,
    onClickItem: (String) -> Unit,
    onLoadStateError: (Throwable) -> Unit,
) {
    // Starts as true, and refreshing below is its negation, so the pull indicator starts in the
    // not-refreshing position; the refresh callback receives this same state object.
    val loading = remember { mutableStateOf(true) }
    val refreshing by remember { derivedStateOf { !loading.value } }
    // 새로고침 콜백은 loading 상태와 onRefresh 를 묶어서 생성
    val pullRefreshState = rememberPullRefreshState(
        refreshing,
        rememberRefreshCallback(state = loading, onRefresh = onRefresh),
    )

    // All three flows are collected on every composition whatever segment is selected, so each
    // list keeps its loaded pages while another segment is shown.
    val gameItems: LazyPagingItems<WelsaTia> = uiState.gameWorldPagingFlow.collectAsLazyPagingItems()
    val socialItems: LazyPagingItems<WelsaTia> = uiState.socialWorldPagingFlow.collectAsLazyPagingItems()
    val artItems: LazyPagingItems<WelsaTia> = uiState.artWorldPagingFlow.collectAsLazyPagingItems()

    // Remembered without a key, so it takes uiState.initialSegment only on first composition and
    // later user choices survive recomposition.
    val selectedSegment = remember { mutableStateOf(uiState.initialSegment) }

    // 선택된 카테고리에 따라 현재 표시할 items 결정
    val pagingItems: LazyPagingItems<WelsaTia> by remember(selectedSegment.value) {
        // For example, after the user taps Social the key changes, this block re-runs and
        // pagingItems becomes socialItems, so the append and refresh states checked below belong
        // to the visible list.
        derivedStateOf {
            when (selectedSegment.value) {
                is WorldSegment.Game -> gameItems
                is WorldSegment.Social -> socialItems
                is WorldSegment.Art -> artItems
            }
        }
    }

    // pullRefresh on the outer Box lets a downward drag over the title or the list drive
    // pullRefreshState.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            WeeklyTitle()

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                item {
                    // The selector works on its own option type, so segments are mapped to options
                    // here and mapped back in the click handler; both mappings must stay in step
                    // when a segment is added.
                    SegmentSelector(
                        segments = WorldSegment.ALL.map { segment ->
                            when (segment) {
                                is WorldSegment.Game -> SegmentOption.Game
                                is WorldSegment.Social -> SegmentOption.Social
                                is WorldSegment.Art -> SegmentOption.Art
                            }
                        },
                        selectedSegment = when (selectedSegment.value) {
                            is WorldSegment.Game -> SegmentOption.Game
                            is WorldSegment.Social -> SegmentOption.Social
                            is WorldSegment.Art -> SegmentOption.Art
                        },
                        onClickSegment = remember {
                            { option: SegmentOption ->
                                selectedSegment.value = when (option) {
                                    SegmentOption.Game -> WorldSegment.Game
                                    SegmentOption.Social -> WorldSegment.Social
                                    SegmentOption.Art -> WorldSegment.Art
                                }
                            }
                        },
                    )
                }

                // Only the selected list's rows are added, after the selector item, which always
                // stays first.
                when (selectedSegment.value) {
                    is WorldSegment.Game -> addPagedItems(items = gameItems, onClickItem = onClickItem)
                    is WorldSegment.Social -> addPagedItems(items = socialItems, onClickItem = onClickItem)
                    is WorldSegment.Art -> addPagedItems(items = artItems, onClickItem = onClickItem)
                }

                // 추가 페이지 로드 상태: 로딩 중이면 하단 인디케이터, 실패는 콜백으로만 전달
                when (pagingItems.loadState.append) {
                    is LoadState.NotLoading -> Unit

                    is LoadState.Loading -> {
                        // Shown as one extra row after the last loaded item while the next page is
                        // loading.
                        item { CompactLoadingIndicator() }
                    }

                    is LoadState.Error -> {
                        // The when subject is not bound to a name, so the error is read again with
                        // an explicit cast.
                        val error = (pagingItems.loadState.append as LoadState.Error).error
                        // Called from inside the list builder, so it runs again whenever the list
                        // content is rebuilt while the append state stays an error; no error row
                        // is added.
                        onLoadStateError(error)
                    }
                }
            }

            // Covers the first-page load of the visible list, separate from the append state
            // above: nothing when not loading, LoadingIndicator while loading, ErrorState on
            // failure.
            when (pagingItems.loadState.refresh) {
                is LoadState.NotLoading -> {
                }

                is LoadState.Loading -> {
                    LoadingIndicator()
                }

                is LoadState.Error -> {
                    ErrorState()
                }
            }
        }

        // Declared last in the Box so it draws over the column at the top center.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Fixed 46 dp header with centered bold 14 sp text; it sits before the LazyColumn, so it does not
 * scroll with the list.
 */
@Composable
private fun WeeklyTitle() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            stringResource(R.string.ranking_weekly),
            color = TitleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * A 24 dp spinner with a 2 dp stroke, sized to fit as a list footer row.
 */
@Composable
private fun CompactLoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp,
        )
    }
}

/**
 * 페이징된 랭킹 항목을 LazyListScope 에 추가
 */
private fun LazyListScope.addPagedItems(
    items: LazyPagingItems<WelsaTia>,
    onClickItem: (String) -> Unit,
) {
    // Items still null (placeholders not yet loaded) render nothing but keep their index, so ranks
    // passed to WelsaTiaItem match the position in the full list.
    items(
        count = items.itemCount,
        key = items.itemKey(TitleSelector),
    ) { index ->
        val item = items[index]
        if (item != null) {
            // index is the zero-based position in items, so the first entry receives 0.
            WelsaTiaItem(item, index, onClickItem)
        }
    }
}
