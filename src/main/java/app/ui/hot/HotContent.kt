/*
 * Renders the hot screen once its content is ready: a tab row and indicator above a horizontal
 * pager whose pages are the Recommended, Space and Event tabs, all inside a pull-to-refresh box.
 * One PagerState and one scroll state per tab are created here and shared by the tab row, the
 * pager pages and the scroll-to-top effect. Tapping the selected tab, or a new unconsumed
 * scroll-to-top event, scrolls content back to the top. The drawerOpen flag picks which
 * nested-scroll connection the pager uses.
 */
package app.ui.hot

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.ui.main.hot.HotContents
import mu.cluster.app.ui.main.hot.HotPageState
import mu.cluster.app.ui.main.hot.HotScreenModel as HotTagSection
import mu.cluster.app.ui.main.hot.WorldListItem
import app.ui.common.Consumable
import app.analytics2.Destination
import deeplink.DeeplinkOrigin
import app.report.AppColors.Background as ColorBackground
import app.report.AppColors.PrimaryText as ColorPrimaryText
import app.report.AppColors.SecondaryText as ColorSecondaryText
import app.report.TabPagerIndicator
import app.scroll.DrawerGestureConnection
import app.scroll.NestedScrollPresets
import refresh.rememberRefreshAction
import refresh.rememberRefreshState as rememberAppPullRefreshState

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun HotContent(
    uiState: HotPageState.ContentReady,
    drawerOpen: Boolean,
    topOffset: Float,
    scrollToTopState: StateFlow<Consumable<Unit>>,
    onRefresh: () -> Unit,
    onClickDeeplink: (String, DeeplinkOrigin) -> Unit,
    onClickOnlineHotContentItem: (OnlineHotContent, Destination) -> Unit,
    onClickRoomListItem: (WorldListItem) -> Unit,
    onClickRecommendedViewAll: (HotContents) -> Unit,
    onClickRecommendedRankingViewAll: (HotContents.WorldRankings.WorldRankingsSegment) -> Unit,
    onDetectDrawerOpenGesture: () -> Unit,
    onLoadStateError: (Throwable) -> Unit,
    onTagClick: (HotTagSection.HotScreenAction) -> Unit
) {
    // Each new Consumable emitted by the flow becomes a new key for the LaunchedEffect below, so
    // every event gets its own run.
    val scrollToTopEvent by scrollToTopState.collectAsState()
    // Keyed on the event so the derived consumed flag is rebuilt for each new event instead of
    // tracking an older one.
    val isScrollToTopConsumed by remember(scrollToTopEvent) {
        derivedStateOf { scrollToTopEvent.isConsumed() }
    }
    // true while no refresh is running; the indicator shows the inverse
    val refreshFinished = remember { mutableStateOf(true) }
    val isRefreshing by remember { derivedStateOf { !refreshFinished.value } }
    // The refresh action gets the same refreshFinished state that isRefreshing derives from, so
    // the indicator follows whatever that action writes.
    val pullRefreshState = rememberAppPullRefreshState(
        isRefreshing,
        rememberRefreshAction(state = refreshFinished, onRefresh = onRefresh),
    )
    // The page count is the HotTabCount lambda, so the pager has as many pages as tabOrder has
    // tabs.
    val pagerState = rememberPagerState(initialPage = uiState.initialPage.index, pageCount = HotTabCount)
    // Scroll states are hoisted here, one per tab, so tab reselection and the scroll-to-top effect
    // can reach them and each tab keeps its position while another page is shown.
    val recommendedTabListState = rememberLazyGridState()
    val spaceTabListState = rememberLazyGridState()
    val eventTabGridState = rememberLazyListState()
    val scrollScope = rememberCoroutineScope()

    // Consumes the event before scrolling, so it is marked handled even if the scrolls are
    // cancelled. It then jumps without animation to the Recommended page and its first item.
    LaunchedEffect(scrollToTopEvent) {
        // An event that is already consumed, such as one handled earlier, causes no scroll.
        if (isScrollToTopConsumed) return@LaunchedEffect
        scrollToTopEvent.consume()
        pagerState.scrollToPage(HotPageState.HotTab.Recommended.index)
        recommendedTabListState.scrollToItem(0)
    }

    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Taps on another tab animate the pager to that tab. Taps on the current tab go to
            // onDeselect instead.
            HotTabRow(
                pagerState = pagerState,
                onSelect = { tabPage ->
                    scrollScope.launch { pagerState.animateScrollToPage(tabPage.index) }
                },
                onDeselect = { tabPage ->
                    // tapping the current tab again scrolls its content back to the top
                    when (tabPage) {
                        is HotPageState.HotTab.Recommended ->
                            scrollScope.launch { recommendedTabListState.animateScrollToItem(0) }
                        is HotPageState.HotTab.Space ->
                            scrollScope.launch { spaceTabListState.animateScrollToItem(0) }
                        is HotPageState.HotTab.Event ->
                            scrollScope.launch { eventTabGridState.animateScrollToItem(0) }
                    }
                },
            )
            // Uses the same pagerState as the tab row, which draws no indicator of its own.
            TabPagerIndicator(pagerState = pagerState)

            // The remembered scope and invokableState exist only while this branch is composed.
            // Closing and reopening the drawer drops them and starts again with invokableState set
            // to true.
            val nestedScroller = if (drawerOpen) {
                val gestureScope = rememberCoroutineScope()
                val invokableState = remember { mutableStateOf(true) }
                DrawerGestureConnection(
                    topOffset,
                    pagerState,
                    invokableState,
                    onDetectDrawerOpenGesture,
                    gestureScope,
                )
            } else {
                // With the drawer closed, the pager uses the shared oneStepConnection preset
                // instead of the drawer gesture handling.
                NestedScrollPresets.oneStepConnection
            }

            // The chosen connection is attached to the pager, so its scroll events pass through
            // the drawer gesture logic only while drawerOpen is true.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScroller),
                verticalAlignment = Alignment.Top,
            ) { page ->
                val currentTab = when (page) {
                    // Maps each page number to a tab. Any page beyond 2 throws, so tabOrder must
                    // hold no more than three tabs, and Recommended, Space and Event must use
                    // indexes 0, 1 and 2, as HotTabRow selects pages by tabPage.index.
                    0 -> HotPageState.HotTab.Recommended
                    1 -> HotPageState.HotTab.Space
                    2 -> HotPageState.HotTab.Event
                    else -> throw NotImplementedError("")
                }
                when (currentTab) {
                    is HotPageState.HotTab.Recommended -> {
                        SectionList(
                            uiState.recommendedSections,
                            recommendedTabListState,
                            onClickDeeplink,
                            onClickOnlineHotContentItem,
                            onClickRoomListItem,
                            onClickRecommendedViewAll,
                            onClickRecommendedRankingViewAll,
                        )
                    }

                    is HotPageState.HotTab.Space -> {
                        // The Space tab also reports load errors and tag actions through its own
                        // callbacks.
                        HotSpaceTabContent(
                            uiState.hotSpaceTabContent,
                            spaceTabListState,
                            onLoadStateError,
                            onTagClick,
                            onClickOnlineHotContentItem,
                        )
                    }

                    is HotPageState.HotTab.Event -> {
                        // Event deeplinks are always sent with a RoomEntryOrigin of HotEventList,
                        // so the caller only supplies the URL.
                        renderSectionList(
                            uiState.eventSections,
                            eventTabGridState,
                            { url -> onClickDeeplink(url, DeeplinkOrigin.RoomEntryOrigin(Destination.HotEventList)) },
                        )
                    }
                }
            }
        }
        // Declared after the Column inside the Box, so the indicator is drawn above the tab
        // content, centred at the top.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HotTabRow(
    pagerState: PagerState,
    onSelect: (HotPageState.HotTab) -> Unit,
    onDeselect: (HotPageState.HotTab) -> Unit,
) {
    // The selected index follows pagerState.currentPage, so swiping the pager also moves the
    // highlight. The built-in indicator and divider are left empty, and the height is capped at
    // 48dp.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = 48.dp),
        backgroundColor = ColorBackground,
        contentColor = ColorPrimaryText,
        indicator = {},
        divider = {},
    ) {
        // onClick compares against currentPage when the tap happens, not against the selected
        // value from composition. A tap on page 1 while page 1 is current calls onDeselect, and
        // otherwise onSelect.
        HotPageState.Tabs.tabOrder.forEach { tabPage ->
            val selected = tabPage.index == pagerState.currentPage
            Tab(
                selected = selected,
                onClick = {
                    if (tabPage.index == pagerState.currentPage) onDeselect(tabPage) else onSelect(tabPage)
                },
                modifier = Modifier.wrapContentHeight(),
                text = { HotTabText(tabPage) },
                selectedContentColor = ColorPrimaryText,
                unselectedContentColor = ColorSecondaryText,
            )
        }
    }
}

@Composable
fun HotTabText(tabPage: HotPageState.HotTab) {
    // This when has no else branch, so it must cover every HotTab subtype. Each subtype maps to
    // one string resource.
    val title = when (tabPage) {
        is HotPageState.HotTab.Recommended -> stringResource(R.string.tab_recommended)
        is HotPageState.HotTab.Space -> stringResource(R.string.tab_space)
        is HotPageState.HotTab.Event -> stringResource(R.string.tab_event)
    }
    Text(
        text = title,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}
