/*
 * Builds the journal feed screen: a pull-to-refresh box holding a tab row and a two-page
 * horizontal pager, with one paged journal list per tab. The pager and uiState.tabPage are kept in
 * step both ways. Swipes reach onUpdateTab through PagerIndexProvider and TabEmitCollector, and a
 * changed tabPage animates the pager. Each JournalPage reports the furthest list index it has
 * shown. JournalContent keeps that index in per-tab int states, and JournalWatchingTimeEffect
 * reads it every ten seconds to report watching progress. JournalPage also draws empty, loading or
 * error content over its list from the paging load state, and tapping the selected tab scrolls its
 * list back to the top.
 */
package app.journal.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.rememberThrottledClick as g
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import app.context.FeatureFlag
import app.journal2.JournalWatchingTick
import app.ui.common.Consumable
import app.ui.common.Journal
import app.ui.common.loadingUnitState as emptyConsumable
import app.ui.common.peek
import app.report.ErrorState
import app.report.EventColors
import app.report.observeLifecycle as LifecycleEventHandler
import app.report.LoadingContainer
import app.report.TabPagerIndicator as PagerIndicator
import app.report.screenTrackEffect as ScreenTrack
import androidx.compose.ui.res.painterResource as appPainterResource
import app.scroll.DrawerGestureConnection
import app.scroll.NestedScrollPresets as NestedScrollConnections
import java.time.OffsetDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.main.journal.JournalTab
import mu.cluster.app.ui.main.journal.JournalUiState

/**
 * Journal and location clicks get a Destination fixed by the tab they came from; the other
 * callbacks pass straight through to the pages.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun JournalContent(
    modifier: Modifier = Modifier,
    screenTracker: ScreenViewTracker,
    uiState: JournalUiState.ContentReady,
    enableDrawerGesture: Boolean,
    threshold: Float,
    scrollToTopRecommendedState: StateFlow<Consumable<Unit>>,
    onRefresh: () -> Unit,
    onDetectDrawerOpenGesture: () -> Unit,
    onUpdateTab: (JournalTab) -> Unit,
    onClickThumbnail: (Journal) -> Unit,
    onClickAuthor: (Journal.Author) -> Unit,
    onClickJournal: (String, Destination) -> Unit,
    onClickLocation: (Journal.Location, Destination) -> Unit,
    onClickDelete: (Journal) -> Unit,
    onClickReport: (Journal) -> Unit,
    onClickHide: (Journal) -> Unit,
    onClickLike: (JournalLike) -> Unit,
    onTickWatchingTime: (JournalWatchingTick) -> Unit,
    onLoadStateError: (Throwable) -> Unit,
) {
    // Read only through refreshing below and passed to g as enabledState; no other line in this
    // file writes it.
    val refreshCompleted = remember { mutableStateOf(true) }
    // refreshing while the refresh callback has not completed
    val refreshing by remember { derivedStateOf { !refreshCompleted.value } }
    // The same refreshing value drives this state and the PullRefreshIndicator at the end, so the
    // gesture and the spinner agree.
    val refreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = g(enabledState = refreshCompleted, onClick = onRefresh),
    )
    // Starts on the page of the tab held in uiState; JournalSizeProvider gives one page per entry
    // in JournalTab.tabs.
    val pagerState = rememberPagerState(initialPage = uiState.tabPage.index, pageCount = JournalSizeProvider)
    // Both tabs' paging flows are collected here at the top, so each tab keeps its paging items
    // even while the pager is not showing its page.
    val recommendedPaging = uiState.recommendedTabUiState.journalsPagingFlow.collectAsLazyPagingItems()
    val recommendedJournals = uiState.recommendedTabUiState.journalLikes
    val recommendedRefreshedAt = uiState.recommendedTabUiState.refreshedAt
    // Only the Recommended page listens to this flow; the Friend page gets emptyConsumable()
    // instead.
    val scrollToTopRecommended by scrollToTopRecommendedState.collectAsState()
    // The list states are held here rather than in JournalPage so that reselecting a tab can
    // scroll its list from outside the page.
    val recommendedListState = rememberLazyListState()
    // -1 means no item has been seen yet; JournalPage raises it as the user scrolls further down.
    val recommendedLastVisibleIndex = remember { mutableIntStateOf(-1) }

    val friendPaging = uiState.friendTabUiState.journalsPagingFlow.collectAsLazyPagingItems()
    val friendJournals = uiState.friendTabUiState.journalLikes
    val friendRefreshedAt = uiState.friendTabUiState.refreshedAt
    val friendListState = rememberLazyListState()
    val friendLastVisibleIndex = remember { mutableIntStateOf(-1) }

    val scope = rememberCoroutineScope()

    // Pager to view model: each change of currentPage is mapped to a JournalTab and sent to
    // onUpdateTab, and snapshotFlow skips a repeated page.
    LaunchedEffect(pagerState) {
        snapshotFlow(PagerIndexProvider(pagerState)).collect(TabEmitCollector(onUpdateTab))
    }

    // View model to pager: the pager animates only when uiState names a different page, so a swipe
    // already reported through onUpdateTab does not start a second scroll to the page it is on.
    LaunchedEffect(uiState.tabPage) {
        if (uiState.tabPage.index != pagerState.currentPage) {
            pagerState.animateScrollToPage(uiState.tabPage.index)
        }
    }

    // The tracked screen comes from the current tab page, so it changes when uiState switches
    // tabs.
    val tracker = uiState.tabPage.tabType(LocalContext.current)
    ScreenTrack(
        screen = tracker,
        screenTracker = screenTracker
    )

    // Reading intValue here makes JournalContent recompose when either index grows, which hands
    // the effect the fresh values.
    JournalWatchingTimeEffect(
        tab = uiState.tabPage,
        recommendedLastVisibleIndex = recommendedLastVisibleIndex.intValue,
        friendLastVisibleIndex = friendLastVisibleIndex.intValue,
        tick = onTickWatchingTime
    )

    // pullRefresh picks up overscroll from the lists inside through nested scrolling, and the
    // indicator is drawn last so it sits on top.
    Box(
        modifier
            .fillMaxSize()
            .pullRefresh(refreshState)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // A tap on another tab animates the pager to it. A tap on the selected tab scrolls
            // that tab's own list to its first item instead.
            JournalTabs(
                pagerState = pagerState,
                onClickTab = { tab ->
                    scope.launch { pagerState.animateScrollToPage(tab.index) }
                },
                onReselectTab = { tab ->
                    when (tab) {
                        is JournalTab.Recommended -> scope.launch { recommendedListState.animateScrollToItem(0) }
                        is JournalTab.Friend -> scope.launch { friendListState.animateScrollToItem(0) }
                    }
                }
            )
            // Draws the tab indicator under the row from pagerState, since JournalTabs leaves
            // TabRow's own indicator empty.
            PagerIndicator(pagerState = pagerState)

            // With the gesture on, nested scrolls in the pager go to DrawerGestureConnection,
            // which is given the threshold, the pager state, a flag that starts true,
            // onDetectDrawerOpenGesture and its own scope. Because these remember calls sit inside
            // the branch, flipping enableDrawerGesture drops them, and switching it back makes a
            // new scope and flag.
            val pagerModifier = if (enableDrawerGesture) {
                val drawerScope = rememberCoroutineScope()
                val invokableState = remember { mutableStateOf(true) }
                Modifier
                    .fillMaxSize()
                    .nestedScroll(
                        DrawerGestureConnection(
                            threshold,
                            pagerState,
                            invokableState,
                            onDetectDrawerOpenGesture,
                            drawerScope
                        )
                    )
            } else {
                // Without the drawer gesture, the shared oneStepConnection preset handles nested
                // scroll.
                Modifier
                    .fillMaxSize()
                    .nestedScroll(NestedScrollConnections.oneStepConnection)
            }

            // Page index maps to a tab the same way as in TabEmitCollector: 0 is Recommended, 1 is
            // Friend, and any other index throws NotImplementedError.
            HorizontalPager(
                state = pagerState,
                modifier = pagerModifier,
                verticalAlignment = Alignment.Top
            ) { index ->
                val tab: JournalTab = when (index) {
                    0 -> JournalTab.Recommended
                    1 -> JournalTab.Friend
                    else -> throw NotImplementedError("")
                }
                // Each page wraps onClickJournal and onClickLocation with its Destination inside a
                // remember keyed on the callback, so a wrapper keeps its identity until that
                // callback changes. The index setters are remembered with no key because they only
                // write into the remembered int states.
                when (tab) {
                    is JournalTab.Recommended -> JournalPage(
                        lazyPagingItems = recommendedPaging,
                        journals = recommendedJournals,
                        time = recommendedRefreshedAt,
                        scrollToTop = scrollToTopRecommended,
                        listState = recommendedListState,
                        emptyContent = { FeedEmptyState() },
                        onClickThumbnail = onClickThumbnail,
                        onClickAuthor = onClickAuthor,
                        onClickJournal = remember(onClickJournal) {
                            { journalId: String -> onClickJournal(journalId, Destination.JournalRecommended) }
                        },
                        onClickLocation = remember(onClickLocation) {
                            { location: Journal.Location -> onClickLocation(location, Destination.JournalRecommended) }
                        },
                        onClickDelete = onClickDelete,
                        onClickReport = onClickReport,
                        onClickHide = onClickHide,
                        onClickLike = onClickLike,
                        onUpdateLastVisibleIndex = remember {
                            { lastIndex: Int -> recommendedLastVisibleIndex.intValue = lastIndex }
                        },
                        onLoadStateError = onLoadStateError,
                    )

                    is JournalTab.Friend -> JournalPage(
                        lazyPagingItems = friendPaging,
                        journals = friendJournals,
                        time = friendRefreshedAt,
                        scrollToTop = emptyConsumable(),
                        listState = friendListState,
                        emptyContent = { FriendsEmptyState() },
                        onClickThumbnail = onClickThumbnail,
                        onClickAuthor = onClickAuthor,
                        onClickJournal = remember(onClickJournal) {
                            { journalId: String -> onClickJournal(journalId, Destination.JournalFriend) }
                        },
                        onClickLocation = remember(onClickLocation) {
                            { location: Journal.Location -> onClickLocation(location, Destination.JournalFriend) }
                        },
                        onClickDelete = onClickDelete,
                        onClickReport = onClickReport,
                        onClickHide = onClickHide,
                        onClickLike = onClickLike,
                        onUpdateLastVisibleIndex = remember {
                            { lastIndex: Int -> friendLastVisibleIndex.intValue = lastIndex }
                        },
                        onLoadStateError = onLoadStateError,
                    )
                }
            }
        }
        // Centred at the top of the Box and shown whenever refreshing is true.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * The row is at most 48dp high. Its selection comes from pagerState.currentPage, so it follows
 * swipes as well as taps, and the empty indicator and divider lambdas stop TabRow drawing either.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun JournalTabs(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    onClickTab: (JournalTab) -> Unit,
    onReselectTab: (JournalTab) -> Unit
) {
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 48.dp),
        backgroundColor = EventColors.tabBackground,
        contentColor = EventColors.tabSelected,
        indicator = {},
        divider = {}
    ) {
        // Shows one Tab for each entry in JournalTab.tabs. A tab is selected when its index equals
        // the pager's current page, and the same comparison decides between reselect and click
        // below.
        JournalTab.tabs.forEach { tab ->
            Tab(
                selected = tab.index == pagerState.currentPage,
                onClick = {
                    // tapping the current tab again is reported separately
                    if (tab.index == pagerState.currentPage) {
                        onReselectTab(tab)
                    } else {
                        onClickTab(tab)
                    }
                },
                modifier = Modifier.wrapContentSize(),
                text = { JournalTabTitle(tab) },
                selectedContentColor = EventColors.tabSelected,
                unselectedContentColor = EventColors.tabUnselected
            )
        }
    }
}

/**
 * Counts seconds on screen for the current tab and, every ten seconds, calls tick with the
 * furthest seen index plus one. For example, if the Recommended list has shown up to index 4 the
 * report carries watchingCount 5, and an index of -1 (nothing seen) gives 0.
 */
@Composable
fun JournalWatchingTimeEffect(
    tab: JournalTab,
    recommendedLastVisibleIndex: Int,
    friendLastVisibleIndex: Int,
    tick: (JournalWatchingTick) -> Unit
) {
    // rememberUpdatedState lets the running loop read the latest indices and callback without
    // restarting the effect when they change.
    val currentRecommendedIndex by rememberUpdatedState(recommendedLastVisibleIndex)
    val currentFriendIndex by rememberUpdatedState(friendLastVisibleIndex)
    val currentTick by rememberUpdatedState(tick)

    // Starts false, so counting begins at once, before any lifecycle event arrives.
    var isLifecyclePaused by remember {
        mutableStateOf(false)
    }
    // Remembered once, so LifecycleEventHandler receives the same lambdas on every recomposition.
    val onResume = remember { { isLifecyclePaused = false } }
    val onPause = remember { { isLifecyclePaused = true } }
    LifecycleEventHandler(
        onResume = onResume,
        onPause = onPause
    )

    // Restarts when the tab or the pause flag changes. A restart resets tickCount, so seconds
    // short of a full ten in the old run are never reported. While paused, the effect returns at
    // once and no loop runs until resume.
    LaunchedEffect(tab, isLifecyclePaused) {
        if (isLifecyclePaused) return@LaunchedEffect
        var tickCount = 0
        while (true) {
            // The loop never exits by itself; it stops only when the effect is cancelled, which
            // delay observes.
            delay(1000L)
            tickCount += 1
            // report every 10 seconds
            if (tickCount % 10 == 0) {
                // The tab captured when the effect started is always the current one, because any
                // tab change restarts the effect.
                val visibleIndex = when (tab) {
                    is JournalTab.Recommended -> currentRecommendedIndex
                    is JournalTab.Friend -> currentFriendIndex
                }

                currentTick(
                    JournalWatchingTick(
                        tab,
                        watchingCount = visibleIndex + 1
                    )
                )
                // Back to zero so that the next report comes after another ten full seconds.
                tickCount = 0
            }
        }
    }
}

/**
 * Zero state for the Friend tab: a 240dp-high image, a title and a body, centred and lifted 40dp
 * above the middle. The body is capped at 224dp wide so it wraps into short lines.
 */
@Composable
fun FriendsEmptyState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(EventColors.screenBackground)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = (-40).dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = appPainterResource(R.drawable.zero_state_journal_list_friends),
                contentDescription = null,
                modifier = Modifier.height(240.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.empty_feed_friend_tab_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = EventColors.emptyStateText,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.empty_feed_friend_tab_body),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .width(224.dp),
                color = EventColors.emptyStateText,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Zero state for the Recommended tab: a 145dp image above one line of text, centred on a full-size
 * background.
 */
@Composable
fun FeedEmptyState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(EventColors.screenBackground),
        contentAlignment = Alignment.Center
    ) {
        Column(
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
                color = EventColors.emptyStateText,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * The spinner JournalPage shows inside LoadingContainer while the paging refresh is loading.
 */
@Composable
fun LoadingIndicator() {
    CircularProgressIndicator(
        color = EventColors.screenBackground
    )
}

/**
 * A single tab's list. It renders the paged journals through journalItems, scrolls to the top on
 * request and reports the furthest item seen. It also draws empty, loading or error content from
 * the refresh load state.
 */
@Composable
fun JournalPage(
    modifier: Modifier = Modifier,
    lazyPagingItems: LazyPagingItems<Journal>,
    journals: List<JournalLike>,
    time: OffsetDateTime,
    scrollToTop: Consumable<Unit>,
    listState: LazyListState,
    emptyContent: @Composable () -> Unit,
    onClickThumbnail: (Journal) -> Unit,
    onClickAuthor: (Journal.Author) -> Unit,
    onClickJournal: (String) -> Unit,
    onClickLocation: (Journal.Location) -> Unit,
    onClickDelete: (Journal) -> Unit,
    onClickReport: (Journal) -> Unit,
    onClickHide: (Journal) -> Unit,
    onClickLike: (JournalLike) -> Unit,
    onUpdateLastVisibleIndex: (Int) -> Unit,
    onLoadStateError: (Throwable) -> Unit,
) {
    // derivedStateOf over peek lets the effect below check for a pending request without consuming
    // it. Keying on scrollToTop gives each new Consumable its own derivation.
    val scrollToTopRequest by remember(scrollToTop) { derivedStateOf { scrollToTop.peek() } }
    // High-water mark of the last visible index, reset to -1 whenever the paging items object
    // changes.
    val lastVisibleIndex = remember(lazyPagingItems) { mutableIntStateOf(-1) }

    // Keyed on the Consumable object, so each new request object runs this once; consume is called
    // only after the scroll animation returns.
    LaunchedEffect(scrollToTop) {
        if (scrollToTopRequest != null) {
            listState.animateScrollToItem(0)
            scrollToTop.consume()
        }
    }

    LaunchedEffect(lazyPagingItems, listState) {
        // Emits -1 while no item is laid out. Only a larger index is stored and reported, so
        // scrolling back up never lowers it: reaching index 7 and then returning to 3 keeps 7.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
            .collect { index ->
                if (index > lastVisibleIndex.intValue) {
                    lastVisibleIndex.intValue = index
                    onUpdateLastVisibleIndex(index)
                }
            }
    }

    // Box children stack, so whatever the load-state branch below draws sits over the list.
    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState
        ) {
            journalItems(
                lazyPagingItems = lazyPagingItems,
                journalLikes = journals,
                refreshedAt = time,
                onLoadStateError = onLoadStateError,
                onClickThumbnail = onClickThumbnail,
                onClickAuthor = onClickAuthor,
                onClickJournal = onClickJournal,
                onClickLocation = onClickLocation,
                onClickDelete = onClickDelete,
                onClickReport = onClickReport,
                onClickHide = onClickHide,
                onClickLike = onClickLike,
            )
        }

        when (lazyPagingItems.loadState.refresh) {
            is LoadState.NotLoading -> {
                // Empty content needs all three conditions together: refresh not loading, append
                // at the end of pagination, and no items. A finished refresh with items shows only
                // the list.
                if (lazyPagingItems.loadState.append.endOfPaginationReached && lazyPagingItems.itemCount <= 0) {
                    emptyContent()
                }
            }

            is LoadState.Loading -> LoadingContainer { LoadingIndicator() }

            is LoadState.Error -> ErrorState()
        }
    }
}

/**
 * The Friend label depends on FeatureFlag.FOLLOW_PHASE1, checked against the current context each
 * time the title composes; the Recommended label is fixed.
 */
@Composable
fun JournalTabTitle(
    tab: JournalTab
) {
    when (tab) {
        is JournalTab.Recommended -> Text(
            text = stringResource(R.string.tab_feed_recommend),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        is JournalTab.Friend -> Text(
            text = if (FeatureFlag.FOLLOW_PHASE1.isEnabled(LocalContext.current)) {
                stringResource(R.string.following_title)
            } else {
                stringResource(R.string.tab_feed_friend)
            },
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * A full-size LazyColumn with no items that carries the twoStepConnection nested-scroll preset.
 */
@Composable
fun JournalContentPlaceholder() {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(NestedScrollConnections.twoStepConnection)
    ) {
    }
}
