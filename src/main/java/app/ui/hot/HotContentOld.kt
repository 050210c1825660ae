/*
 * Draws the older three-tab hot page: a tab row, a sliding indicator, and a horizontal pager
 * holding the online grid, the event section list and the world section list. One pull-to-refresh
 * state covers the whole page, and its spinner is drawn over the top. The scroll states of the
 * three lists are remembered here, above the pager. This lets tab taps and the scroll-to-top
 * message move a list while its page is off screen. Each new Consumable from messages triggers one
 * jump to the online tab's first item.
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
import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import app.report.AppColors.Background as ColorBackground
import app.report.AppColors.PrimaryText as ColorPrimaryText
import app.report.AppColors.SecondaryText as ColorSecondaryText
import app.report.TabPagerIndicator
import app.report.screenTrackEffect
import app.scroll.DrawerGestureConnection
import app.scroll.NestedScrollPresets
import app.ui.common.Consumable
import deeplink.DeeplinkOrigin
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.model.HotOnlineSectionType
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.ui.main.hot.HotPageState
import refresh.rememberRefreshAction
import refresh.rememberRefreshState as rememberAppPullRefreshState

/**
 * The older hot layout (tabs ONLINE / EVENT / WORLD), used while the explore menu flag is off. It
 * works like the newer HotContent: pull to refresh, the scroll-to-top event, the drawer gesture
 * while isWideScreen; the world tab starts with the search bar. Each page change is tracked as a
 * screen view of that page.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun HotContent(
    state: HotPageState.ContentReadyOld,
    isWideScreen: Boolean,
    headerHeight: Float,
    messages: StateFlow<Consumable<Unit>>,
    screenTracker: ScreenViewTracker,
    onRefresh: () -> Unit,
    onSearchClick: () -> Unit,
    onDeeplink: (String, DeeplinkOrigin) -> Unit,
    onItemClick: (OnlineHotContent, Int, HotOnlineSectionType, Destination) -> Unit,
    onOpenDrawer: () -> Unit,
) {
    // Collecting as state means a new Consumable from messages restarts the LaunchedEffect below,
    // which is keyed on it.
    val scrollToTopEvent by messages.collectAsState()
    // refreshFinished is true while idle. It is handed to rememberRefreshAction with onRefresh,
    // and isRefreshing is its negation, so the spinner runs while refreshFinished is false.
    val refreshFinished = remember { mutableStateOf(true) }
    val isRefreshing by remember { derivedStateOf { !refreshFinished.value } }
    val pullRefreshState = rememberAppPullRefreshState(
        isRefreshing,
        rememberRefreshAction(state = refreshFinished, onRefresh = onRefresh),
    )
    // The same list drives both the tab row and the pager, so tab i and page i are always
    // pages[i].
    val pages = HotPageState.Tabs.pageOrder
    // initialPageOld.index chooses the starting tab. pageCount is a lambda the pager reads, and
    // here it is always pages.size.
    val pagerState = rememberPagerState(initialPage = state.initialPageOld.index, pageCount = { pages.size })
    // The online page is a grid and the other two pages are lists, so three separate states are
    // needed. Because they live outside the pager, a page that leaves the screen keeps its scroll
    // position.
    val onlineListState = rememberLazyGridState()
    val eventListState = rememberLazyListState()
    val worldListState = rememberLazyListState()
    val scrollScope = rememberCoroutineScope()

    // Passes the type of the page now shown, so the tracked screen follows pagerState.currentPage
    // as the user swipes or taps.
    screenTrackEffect(screenTracker = screenTracker, screen = pages[pagerState.currentPage].pageType)

    // Consumed before scrolling, so a restart of the effect with the same event does nothing.
    LaunchedEffect(scrollToTopEvent) {
        // An event that has already been consumed causes no scroll, even if the effect runs again
        // with it.
        if (scrollToTopEvent.isConsumed()) return@LaunchedEffect
        scrollToTopEvent.consume()
        // The pager moves to Online first, then the grid jumps to item 0. Both steps are instant,
        // without animation.
        pagerState.scrollToPage(HotPageState.HotPage.Online.index)
        onlineListState.scrollToItem(0)
    }

    // pullRefresh is on the outer Box, so pulling anywhere over the tabs or the pager starts a
    // refresh. The indicator is drawn last in the Box, so it appears above the content.
    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The built-in indicator and divider are turned off, and TabPagerIndicator draws the
            // selection line instead. heightIn caps the row at 48 dp.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth().wrapContentHeight().heightIn(max = 48.dp),
                backgroundColor = ColorBackground,
                contentColor = ColorPrimaryText,
                indicator = {},
                divider = {},
            ) {
                pages.forEach { page ->
                    Tab(
                        selected = page.index == pagerState.currentPage,
                        onClick = {
                            // Tapping the current tab again scrolls its list back to the top.
                            scrollScope.launch {
                                if (page.index != pagerState.currentPage) {
                                    pagerState.animateScrollToPage(page.index)
                                } else when (page) {
                                    // Only Online and Event are named here. Every other page falls
                                    // to the world list, matching the else branches of the title
                                    // and the pager content.
                                    HotPageState.HotPage.Online -> onlineListState.animateScrollToItem(0)
                                    HotPageState.HotPage.Event -> eventListState.animateScrollToItem(0)
                                    else -> worldListState.animateScrollToItem(0)
                                }
                            }
                        },
                        modifier = Modifier.wrapContentHeight(),
                        text = {
                            val title = when (page) {
                                // Titles come from string resources, so they follow the device
                                // language.
                                HotPageState.HotPage.Online -> stringResource(R.string.friend_menu_online)
                                HotPageState.HotPage.Event -> stringResource(R.string.tab_event)
                                else -> stringResource(R.string.tab_world)
                            }
                            Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        },
                        selectedContentColor = ColorPrimaryText,
                        unselectedContentColor = ColorSecondaryText,
                    )
                }
            }
            // Placed under the TabRow in the same Column. It adds currentPageOffsetFraction to the
            // page index, so the line slides while the pager is dragged.
            TabPagerIndicator(pagerState = pagerState)

            // The drawer gesture is only watched while isWideScreen, as in the newer layout.
            val nestedScroller = if (isWideScreen) {
                // This scope and invokableState are remembered only inside the wide-screen branch.
                // They are forgotten when isWideScreen turns false and created fresh when it turns
                // true again.
                val gestureScope = rememberCoroutineScope()
                val invokableState = remember { mutableStateOf(true) }
                DrawerGestureConnection(headerHeight, pagerState, invokableState, onOpenDrawer, gestureScope)
            } else {
                // Narrow screens use the preset connection and never create
                // DrawerGestureConnection, so onOpenDrawer is not tied to pager scrolling there.
                NestedScrollPresets.oneStepConnection
            }

            // nestedScroll sits on the pager, so scrolls from the lists inside it pass through
            // nestedScroller before and after the lists consume them.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize().nestedScroll(nestedScroller),
                verticalAlignment = Alignment.Top,
            ) { index ->
                when (pages[index]) {
                    // Only the online page receives onItemClick, which reports the content, its
                    // index, its section type and a Destination. It gets the pickup,
                    // friends-online and online lists.
                    HotPageState.HotPage.Online -> HotList(
                        state.onlineState.pickupContents,
                        state.onlineState.friendsOnlineHotContents,
                        state.onlineState.onlineHotContents,
                        onlineListState,
                        onItemClick,
                        onDeeplink,
                    )

                    // Event and world links are tagged with a RoomEntryOrigin that names their
                    // list, so an opened deeplink records which tab it came from.
                    HotPageState.HotPage.Event -> renderSectionList(
                        state.eventSections,
                        eventListState,
                        { url -> onDeeplink(url, DeeplinkOrigin.RoomEntryOrigin(Destination.HotEventList)) },
                    )

                    else -> sectionList(
                        state.worldSections,
                        worldListState,
                        onSearchClick,
                        { url -> onDeeplink(url, DeeplinkOrigin.RoomEntryOrigin(Destination.HotWorldList)) },
                    )
                }
            }
        }
        // refreshing reads the derived isRefreshing, so the spinner stays until refreshFinished is
        // set back to true.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
