/*
 * Draws the paged journal feed with pull-to-refresh, using the paging flow held in
 * ScreenState.ContentIsReady. Each loaded row becomes a JournalCard whose click handlers are small
 * action objects, each binding one journal to a screen callback. Inside one Box, the lazy list
 * comes first, then whatever the refresh load state calls for, then the refresh indicator, then a
 * loading overlay while a delete runs. Each later layer draws over the earlier ones.
 */
package app.ui.journalcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.rememberThrottledClick
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.report.ErrorState
import mu.cluster.app.ui.journalcontentlist.ScreenState
import app.report.LoadingScreen
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.AppColors
import androidx.compose.ui.res.painterResource as appPainterResource
import app.ui.common.Journal
import app.ui.scroll.PlaceholderNestedScrollConnection
import mu.cluster.app.R
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JournalContentList(
  modifier: Modifier = Modifier,
  uiState: ScreenState.ContentIsReady,
  onRefresh: () -> Unit,
  onClickThumbnail: (Journal) -> Unit,
  onClickAuthor: (author: Journal.Author) -> Unit,
  onClickJournal: (journalId: String) -> Unit,
  onClickLocation: (location: Journal.Location) -> Unit,
  onClickDelete: (Journal) -> Unit,
  onClickReport: (Journal) -> Unit,
  onClickHide: (Journal) -> Unit,
  onClickLike: (journalLike: JournalLike) -> Unit,
  onLoadStateError: (Throwable?) -> Unit
) {
  // The pull-to-refresh indicator spins while this flag is false
  val refreshCompleted = remember { mutableStateOf(true) }
  // Inverts the flag: refreshCompleted = false gives isRefreshing = true, and the indicator spins.
  val isRefreshing = remember { derivedStateOf { !refreshCompleted.value } }
  // refreshCompleted is also the enabledState of the throttled refresh handler, so that handler
  // and the spinner share one state.
  val pullRefreshState = rememberPullRefreshState(
    refreshing = isRefreshing.value,
    onRefresh = rememberThrottledClick(enabledState = refreshCompleted, onClick = onRefresh)
  )
  val journals = uiState.journalsPagingFlow.collectAsLazyPagingItems()
  val journalLikes = uiState.journalLikes
  val listState = rememberLazyListState()
  Box(
    modifier = modifier
      .fillMaxSize()
      .pullRefresh(pullRefreshState)
  ) {
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      state = listState
    ) {
      // Keys come from journalId through ItemKeyExtractor, so a card keeps its item state when
      // rows shift. LazyColumn rejects duplicate keys, so two journals with the same id would
      // clash.
      items(
        count = journals.itemCount,
        key = journals.itemKey(ItemKeyExtractor)
      ) { index ->
        val journal = journals[index]
        // Reading journals[index] tells paging which row is on screen, and that can start the next
        // page load. A slot whose item is not loaded yet returns null and draws nothing.
        if (journal != null) {
          // Each wrapper binds this row's journal to the matching screen callback. onClickLocation
          // and onClickLike are passed on unchanged.
          JournalCard(
            journal = journal,
            journalLikes = journalLikes,
            onClickThumbnail = ThumbnailClickAction(onClickThumbnail, journal),
            onClickAuthor = AuthorClickAction(onClickAuthor, journal),
            onClickJournal = JournalClickAction(onClickJournal, journal),
            onClickLocation = onClickLocation,
            onClickDelete = DeleteClickAction(onClickDelete, journal),
            onClickReport = ReportClickAction(onClickReport, journal),
            onClickHide = HideClickAction(onClickHide, journal),
            onClickLike = onClickLike
          )
        }
      }
      // The append state covers loading further pages at the end of the list. While that runs, one
      // trailing placeholder item is added; on an error, the Throwable goes to onLoadStateError.
      when (journals.loadState.append) {
        is LoadState.NotLoading -> Unit
        is LoadState.Loading -> item(content = ComposableSingletons.loadingIndicatorLambda)
        is LoadState.Error -> onLoadStateError((journals.loadState.append as LoadState.Error).error)
      }
    }
    // The refresh state covers the first load or a reload, and its visuals draw over the list.
    when (journals.loadState.refresh) {
      is LoadState.NotLoading -> {
        // Nothing more to load and nothing loaded: the feed is empty
        if (journals.loadState.append.endOfPaginationReached && journals.itemCount == 0) {
          // For example, when refresh is NotLoading, the end of appending is reached and there are
          // 0 items, this is shown. With 3 items, nothing is added.
          FeedEmptyState()
        }
      }
      is LoadState.Loading -> PortraitWidthSizeBox(ComposableSingletons.errorLambda)
      is LoadState.Error -> ErrorState()
    }
    PullRefreshIndicator(
      refreshing = isRefreshing.value,
      state = pullRefreshState,
      modifier = Modifier.align(Alignment.TopCenter)
    )
    // Drawn last, so while a delete is running the loading screen covers the list and the refresh
    // indicator.
    if (uiState.isJournalDeleting) {
      LoadingScreen()
    }
  }
}

/**
 * Centers a 145 dp graphic above 14 sp text in the secondary text color.
 */
@Composable
fun FeedEmptyState() {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Image(
        painter = appPainterResource(R.drawable.zero_state_photo_graphic_light),
        contentDescription = null,
        modifier = Modifier.size(145.dp)
      )
      Spacer(modifier = Modifier.height(24.dp))
      Text(
        text = stringResource(R.string.feed_blank_text),
        color = AppColors.secondaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
      )
    }
  }
}

/**
 * Full-size lazy list on a divider-colored background, filled by LazyColumnLambda, with its
 * scrolling linked through PlaceholderNestedScrollConnection.
 */
@Composable
fun LoadingJournalList() {
  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .background(AppColors.dividerColor, RectangleShape)
      .nestedScroll(PlaceholderNestedScrollConnection),
    content = LazyColumnLambda
  )
}
