/*
 * Shows a Following page and a Followers page in a horizontal pager under a tab row, each page
 * backed by a paging flow from UserRelationState.ContentIsReady. UserRelationScreen creates the
 * pager state and derives the analytics screen from the current page. It wraps the follow and
 * unfollow callbacks so they carry that screen, then hands everything to UserRelationPager.
 * UserRelationPager collects both paging flows, keeps one list state per page, and wires
 * pull-to-refresh to whichever page is current. Page indices 0 and 1 are mapped to tabs in several
 * places, and each mapping must agree with tab.index.
 */
package app.ui.userfollow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.EventColors
import app.report.PagerContainer
import app.report.screenTrackEffect
import app.ui.common.BlockedUserItem
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.userrelation.UserRelationState

/**
 * Draws one Tab per entry in UserRelationState.tabs. A tap on a tab that is not the current page
 * goes to onTabClick. A tap on the tab that is already current goes to onTabChanged, which the
 * pager uses to scroll that page's list back to the top.
 */
@Composable
fun UserTabRow(
    pagerState: PagerState,
    onTabClick: (UserRelationState.Tab) -> Unit,
    onTabChanged: (UserRelationState.Tab) -> Unit,
) {
    val tabs = UserRelationState.tabs

    // selectedTabIndex reads pagerState.currentPage, so the highlight follows swipes as well as
    // taps. The empty indicator and divider lambdas draw no underline and no divider line.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        indicator = {},
        divider = {},
    ) {
        tabs.forEach { tab ->
            Tab(
                selected = tab.index == pagerState.currentPage,
                onClick = {
                    if (tab.index == pagerState.currentPage) {
                        onTabChanged(tab)
                    } else {
                        onTabClick(tab)
                    }
                },
                text = { FollowTabTitle(tab) },
                selectedContentColor = EventColors.tabSelected,
                unselectedContentColor = EventColors.tabUnselected,
            )
        }
    }
}
@Composable
fun UserRelationScreen(
    modifier: Modifier = Modifier,
    screenTracker: ScreenViewTracker,
    uiState: UserRelationState.ContentIsReady,
    onClickUser: (BlockedUserItem) -> Unit,
    onClickFollow: (AnalyticsScreen, BlockedUserItem) -> Unit,
    onClickUnfollow: (AnalyticsScreen, BlockedUserItem) -> Unit,
    onClickUnfollowFriend: (AnalyticsScreen, BlockedUserItem) -> Unit,
    onPagingLoadError: (Throwable) -> Unit,
) {
    val initialPage = uiState.initialPage.index
    // The page count comes from UserRelationState.tabs, so adding a tab also needs a new branch
    // in each index mapping below.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { UserRelationState.tabs.size })
    val analyticsScreen = remember(pagerState) {
        derivedStateOf {
            // Pages map to tabs by index, 0 to Following and 1 to Followers, and every other index
            // throws. This mapping must match tab.index in UserRelationState.tabs, and it is
            // repeated in onRefresh and in the pager content.
            when (pagerState.currentPage) {
                0 -> UserRelationState.Tab.Following.screen
                1 -> UserRelationState.Tab.Followers.screen
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    // The lambda reads analyticsScreen.value when it is called, not when it is composed, so a tap
    // reports the screen of the page shown at that moment. Remembering it keeps the same lambda
    // instance across recompositions until onClickFollow or analyticsScreen changes.
    val onFollow: (BlockedUserItem) -> Unit = remember(onClickFollow, analyticsScreen) {
        { targetUser -> onClickFollow(analyticsScreen.value, targetUser) }
    }
    val onUnfollow: (BlockedUserItem) -> Unit = remember(onClickUnfollow, analyticsScreen) {
        { targetUser -> onClickUnfollow(analyticsScreen.value, targetUser) }
    }
    val onUnfollowFriend: (BlockedUserItem) -> Unit = remember(onClickUnfollowFriend, analyticsScreen) {
        { targetUser -> onClickUnfollowFriend(analyticsScreen.value, targetUser) }
    }

    UserRelationPager(
        modifier = modifier,
        uiState = uiState,
        horizontalPagerState = pagerState,
        onClickUser = onClickUser,
        onClickFollow = onFollow,
        onClickUnfollow = onUnfollow,
        onClickUnfollowFriend = onUnfollowFriend,
        onPagingLoadError = onPagingLoadError,
    )

    // Reading analyticsScreen.value during composition subscribes this function to the derived
    // state. A swipe from page 0 to page 1 therefore recomposes it and passes the Followers screen
    // here.
    screenTrackEffect(screenTracker = screenTracker, screen = analyticsScreen.value)
}

/**
 * Owns both lists' scroll states and paging items, and routes pull-to-refresh, tab taps and pager
 * content by the pager's current page.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UserRelationPager(
    modifier: Modifier = Modifier,
    uiState: UserRelationState.ContentIsReady,
    horizontalPagerState: PagerState,
    onClickUser: (BlockedUserItem) -> Unit,
    onClickFollow: (BlockedUserItem) -> Unit,
    onClickUnfollow: (BlockedUserItem) -> Unit,
    onClickUnfollowFriend: (BlockedUserItem) -> Unit,
    onPagingLoadError: (Throwable) -> Unit,
) {
    // These list states are created here, outside the pager content. This lets each page keep its
    // scroll position when it leaves composition, and lets the tab row scroll either list to the
    // top.
    val followingListState = rememberLazyListState()
    val followerListState = rememberLazyListState()
    // Both flows are collected whichever page is showing, so both lists can load while only one is
    // visible.
    val userFollows = uiState.userFollowsPagingFlow.collectAsLazyPagingItems()
    val userFollowers = uiState.userFollowersPagingFlow.collectAsLazyPagingItems()

    val coroutineScope = rememberCoroutineScope()

    // Pull refresh state management
    val isRefreshing = remember(userFollows, userFollowers, horizontalPagerState) {
        // The indicator follows the current page's refresh load state. Page 0 checks the following
        // items, and every other index checks the followers items without throwing. Because it
        // follows the load state, a refresh started from anywhere, including the first load, also
        // shows the indicator.
        derivedStateOf {
            when (horizontalPagerState.currentPage) {
                0 -> userFollows.loadState.refresh is LoadState.Loading
                else -> userFollowers.loadState.refresh is LoadState.Loading
            }
        }
    }

    // A new lambda is built on each composition, and it reads currentPage only when a pull
    // completes. It then refreshes only the list on that page. For example, a pull on page 1 calls
    // userFollowers.refresh() and leaves the following list untouched.
    val onRefresh: () -> Unit = {
        val currentTab = when (horizontalPagerState.currentPage) {
            0 -> UserRelationState.Tab.Following
            1 -> UserRelationState.Tab.Followers
            else -> throw NoWhenBranchMatchedException()
        }

        when (currentTab) {
            is UserRelationState.Tab.Following -> userFollows.refresh()
            is UserRelationState.Tab.Followers -> userFollowers.refresh()
        }
    }

    val state = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = onRefresh
    )

    // pullRefresh sits on the outer Box, so a pull anywhere over the tabs or the pager triggers
    // onRefresh. The indicator is drawn last so it overlays the content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(state)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UserTabRow(
                pagerState = horizontalPagerState,
                onTabClick = { tab ->
                    coroutineScope.launch {
                        // animateScrollToPage suspends, so it runs in the composition's coroutine
                        // scope. tab.index is used directly as the page number.
                        horizontalPagerState.animateScrollToPage(tab.index)
                    }
                },
                onTabChanged = { tab ->
                    when (tab) {
                        is UserRelationState.Tab.Following ->
                            coroutineScope.launch {
                                // This scrolls the Following list to its first item. Scrolling
                                // works because the list state is shared with the page's
                                // UserFollowList.
                                followingListState.animateScrollToItem(0)
                            }
                        is UserRelationState.Tab.Followers ->
                            coroutineScope.launch {
                                followerListState.animateScrollToItem(0)
                            }
                    }
                }
            )

            PagerContainer(
                pagerState = horizontalPagerState,
            )

            // The content lambda runs for each page index the pager composes. The index picks the
            // tab, which picks the list and its matching list state and paging items.
            HorizontalPager(
                state = horizontalPagerState,
                verticalAlignment = Alignment.Top,
            ) { index ->
                val tab = when (index) {
                    0 -> UserRelationState.Tab.Following
                    1 -> UserRelationState.Tab.Followers
                    else -> throw NoWhenBranchMatchedException()
                }
                when (tab) {
                    is UserRelationState.Tab.Following -> UserFollowList(
                        uiState = uiState,
                        listState = followingListState,
                        userFollows = userFollows,
                        onClickUser = onClickUser,
                        onClickFollow = onClickFollow,
                        onClickUnfollow = onClickUnfollow,
                        onClickUnfollowFriend = onClickUnfollowFriend,
                        onLoadStateError = onPagingLoadError,
                    )
                    is UserRelationState.Tab.Followers -> UserFollowersList(
                        uiState = uiState,
                        listState = followerListState,
                        userFollowers = userFollowers,
                        onClickUser = onClickUser,
                        onClickFollow = onClickFollow,
                        onClickUnfollow = onClickUnfollow,
                        onClickUnfollowFriend = onClickUnfollowFriend,
                        onLoadStateError = onPagingLoadError,
                    )
                }
            }
        }

        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
/**
 * The when covers both Tab types, so each tab maps to its own string resource, shown in bold at
 * 14sp.
 */
@Composable
fun FollowTabTitle(tab: UserRelationState.Tab) {
    val nameId = when (tab) {
        is UserRelationState.Tab.Following -> R.string.following_title
        is UserRelationState.Tab.Followers -> R.string.followers_title
    }
    Text(
        text = stringResource(id = nameId),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
