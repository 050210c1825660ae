/*
 * Shows a two-tab list screen (world and event) that can be pulled to refresh, driven by the view
 * model's UI state. ZalnoBexScreen collects uiState and passes it to WatchListContent. It turns
 * each user callback into a coroutine on viewModelScope that uses the view model's exception
 * handler. WatchListContent shows a loading view, or, once content is ready, a tab row above a
 * horizontal pager. Both share one PagerState, so a tab click moves the pager and a swipe moves
 * the tab indicator. Page index 0 means World and 1 means Event everywhere in this code.
 */
package mu.cluster.app.ui.zalnobex

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.report.AppColors
import app.report.ClusterAppBar as AppTopBar
import app.report.SystemErrorDialog
import kotlinx.coroutines.launch
import mu.cluster.app.R
import app.analytics2.ScreenViewTracker
import mu.cluster.app.ui.zalnobex.WatchListItem as LikeWatchItem
import app.zalnobex.ui.showLoadStateError
import app.zalnobex.ui.updateTab

/**
 * Wraps the screen in a Scaffold with a back-arrow top bar, then hands the Scaffold's padding to
 * the content, which must apply it itself so nothing sits under the bar.
 */
@Composable
internal fun ZalnoBexScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.world_event_like_list),
                onBack = onBack,
                navigationIcon = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) },
            )
        },
    ) { paddingValues ->
        content(paddingValues)
    }
}

/**
 * Renders the body for the given state: a loading view for Loading, the tabbed pager for
 * ContentIsReady, and an empty body for any other state.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun WatchListContent(
    state: ZalnoBexUiState,
    screenTracker: ScreenViewTracker,
    onTabChange: (ListTab) -> Unit,
    onBack: () -> Unit,
    onItemClick: (LikeWatchItem) -> Unit,
    onCancel: (LikeWatchItem) -> Unit,
    onRefresh: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    // This scope is tied to the composition and runs only UI animations (pager and list scrolls);
    // it is cancelled when this content leaves the screen.
    val scope = rememberCoroutineScope()

    ZalnoBexScaffold(onBack = onBack) { innerPadding ->
        when (state) {
            is ZalnoBexUiState.Loading ->
                app.report.LoadingContent(Modifier, innerPadding)

            is ZalnoBexUiState.ContentIsReady -> {
                // The page count is fixed at 2, and initialPage is read only when the state is
                // first remembered. A later change to state.tabPage therefore does not move the
                // pager by itself.
                val pagerState = rememberPagerState(initialPage = state.tabPage.index) { 2 }
                // Each tab keeps its own list state, so each keeps its scroll position while
                // swiping, and a tab click can scroll the right list to the top.
                val worldListState = rememberLazyListState()
                val eventListState = rememberLazyListState()
                // The indicator follows the view model's refresh, so it shows only while one runs.
                val isRefreshing = state.isRefreshing
                val pullRefreshState = rememberPullRefreshState(
                    refreshing = isRefreshing,
                    onRefresh = onRefresh,
                )

                // Reports the tab shown by the pager whenever the current page changes
                LaunchedEffect(pagerState) {
                    // snapshotFlow emits the current page when collection starts and again on each
                    // change. onTabChange therefore also fires once for the initial page. Example:
                    // a swipe from page 0 to 1 makes currentPage 1, and ListTab.Event is reported.
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        onTabChange(if (page == 0) ListTab.World else ListTab.Event)
                    }
                }

                // Padding is applied before fillMaxSize, so the column fills only the area left
                // below the top bar.
                Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
                    // onTabChange only animates the pager, and the LaunchedEffect above then
                    // reports the new tab. onTabClick scrolls the list of the page already shown
                    // back to item 0.
                    TabPager(
                        pagerState = pagerState,
                        onTabChange = { page -> scope.launch { pagerState.animateScrollToPage(page) } },
                        onTabClick = { page ->
                            scope.launch {
                                (if (page == 0) worldListState else eventListState).animateScrollToItem(0)
                            }
                        },
                    )
                    // The pull gesture is caught by this Box around the pager, so pulling on
                    // either page calls onRefresh.
                    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                        HorizontalPager(
                            state = pagerState,
                            verticalAlignment = Alignment.Top,
                        ) { page ->
                            ZalnoBexPage(
                                page = page,
                                state = state,
                                screenTracker = screenTracker,
                                listState = if (page == 0) worldListState else eventListState,
                                onItemClick = onItemClick,
                                onCancel = onCancel,
                                onError = onError,
                            )
                        }
                        // Drawn after the pager, the indicator sits on top of the lists, centred
                        // at the top of the box just under the tab row.
                        PullRefreshIndicator(
                            refreshing = isRefreshing,
                            state = pullRefreshState,
                            modifier = Modifier.align(Alignment.TopCenter),
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Connects the view model to the stateless content and shows system errors in a dialog.
 */
@Composable
internal fun ZalnoBexScreen(
    viewModel: ZalnoBexViewModel,
    screenTracker: ScreenViewTracker,
) {
    // collectAsState recomposes the screen on each new uiState emission.
    val uiState by viewModel.uiState.collectAsState()

    // Apart from onBack, each callback launches on viewModelScope with exceptionHandler, so the
    // work outlives this composition and its failures reach that handler.
    WatchListContent(
        state = uiState,
        screenTracker = screenTracker,
        onTabChange = { tab -> viewModel.viewModelScope.launch(viewModel.exceptionHandler) { viewModel.updateTab(tab) } },
        onBack = { viewModel.navigateTo(LikeWatchAction.Finish) },
        onItemClick = { item -> viewModel.viewModelScope.launch(viewModel.exceptionHandler) { viewModel.transitionToDetail(item) } },
        onCancel = { item -> viewModel.viewModelScope.launch(viewModel.exceptionHandler) { viewModel.cancelLikeWatch(item) } },
        onRefresh = { viewModel.viewModelScope.launch(viewModel.exceptionHandler) { RefreshCoroutine(viewModel)() } },
        onError = { e -> viewModel.viewModelScope.launch(viewModel.exceptionHandler) { viewModel.showLoadStateError(e) } },
    )

    // The dialog is composed after the content, so it appears above the list when sysErrFlow
    // reports an error.
    SystemErrorDialog(viewModel.sysErrFlow)
}

/**
 * Draws the tab row for the shared pager state and sends a click either to onTabChange or to
 * onTabClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TabPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    onTabChange: (Int) -> Unit,
    onTabClick: (Int) -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // selectedTabIndex follows pagerState.currentPage, so the indicator tracks swipes as
            // well as clicks. An empty divider removes the default line under the row.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth().wrapContentHeight().heightIn(max = 48.dp),
                containerColor = AppColors.tabBackground,
                contentColor = AppColors.tabContent,
                divider = {},
                tabs = {
                    listOf(ListTab.World, ListTab.Event).forEachIndexed { index, tab ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                // A click on the tab already shown scrolls its list back to the top
                                if (pagerState.currentPage == index) onTabClick(index) else onTabChange(index)
                            },
                            text = { TabLabel(tab) },
                        )
                    }
                },
            )
        }
    }
}

/**
 * Gives both tabs the same size and weight and differs only in the string resource; any other
 * ListTab value gets no label.
 */
@Composable
internal fun TabLabel(tab: ListTab) {
    when (tab) {
        is ListTab.World ->
            Text(
                text = stringResource(R.string.tab_world),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )

        is ListTab.Event ->
            Text(
                text = stringResource(R.string.tab_event),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )

        else -> {}
    }
}
