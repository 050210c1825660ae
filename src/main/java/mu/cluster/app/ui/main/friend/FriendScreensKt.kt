/*
 * Builds the friends screen in Compose, from the route that reads FriendViewModel down to the
 * individual list rows. FriendRoute collects the view model's UI state and passes it to
 * FriendScaffold, along with callbacks that forward to view model methods; the scaffold shows a
 * spinner until the state is ContentIsReady. FriendContent wraps filter tabs, a page indicator and
 * a horizontal pager in a pull-to-refresh box; the pager pages are the online list, the full
 * friend list and the request list, and each page has its own hoisted LazyListState and
 * empty-state composable. Each Filter.order doubles as a pager page index, so tab selection, the
 * pager's `when` and the page count must agree. A scroll-to-top event from the view model moves
 * the pager to the online page and scrolls all three lists to the top.
 */
package mu.cluster.app.ui.main.friend

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.StyledSizedButton as ClusterButton
import app.report.ButtonSize as ClusterButtonSize
import app.report.ButtonStyle as ClusterButtonType
import app.report.AppColors as FriendColors
import app.report.LoadingIndicator
import app.report.PagerContainer as PagerTabIndicator
import app.report.UserAvatar
import app.report.WeightedText as UserNameText
import app.context.FeatureFlag
import app.scroll.DrawerGestureConnection as DrawerOpenGestureConnection
import gesture.NoOpNestedScrollConnection
import friendlist.ListUserAction
import friendlist.UserClickForwarder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ui.common.Consumable as RefreshEvent
import app.ui.common.BlockedUserItem as UiListUser
import mu.cluster.app.R
import app.ui.common.getContentIfNotHandled
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState
import app.analytics2.Destination as RoomEntryOriginPoint

/**
 * Empty state for the all-friends page, shown by FriendListContent when that list is empty. The
 * verticalScroll gives the page a scrollable child, so a downward drag produces nested scroll
 * events that the pullRefresh modifier in FriendContent can react to, even though the content
 * itself does not scroll.
 */
@Composable
fun AddFriendsPrompt(
    onClickAddFriends: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FriendColors.contentBackground)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = mu.cluster.app.R.drawable.ic_friend_list_image),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = mu.cluster.app.R.string.lead_message_of_add_friend),
            modifier = Modifier.padding(horizontal = 64.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // FriendRoute maps this click to navigating to FriendViewModel.Destination.FriendSearch.
        ClusterButton(
            style = ClusterButtonType.PRIMARY,
            size = ClusterButtonSize.MEDIUM,
            onClick = onClickAddFriends,
            text = stringResource(id = mu.cluster.app.R.string.add_friends),
            icon = painterResource(id = mu.cluster.app.R.drawable.ic_person_add_outlined),
        )
    }
}

/**
 * Empty state for the request page, used by FriendRequestList. It is scrollable for the same
 * pull-to-refresh reason as AddFriendsPrompt.
 */
@Composable
fun NoFriendRequestContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FriendColors.contentBackground)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = mu.cluster.app.R.string.friend_message_no_friend_request),
            modifier = Modifier.padding(horizontal = 64.dp),
            color = FriendColors.textHint,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Empty state for the online page, used by OnlineFriendList. It is scrollable for the same
 * pull-to-refresh reason as AddFriendsPrompt.
 */
@Composable
fun NoOnlineFriendContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FriendColors.contentBackground)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = mu.cluster.app.R.string.friend_message_no_online_friend),
            modifier = Modifier.padding(horizontal = 64.dp),
            color = FriendColors.textHint,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Picks what to show from the UI state. The lint suppression is needed because the Scaffold's
 * content padding is ignored and the parent's padding is applied as a modifier instead.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun FriendScaffold(
    parentInnerPadding: PaddingValues,
    uiState: UiState,
    isDrawerOpenGestureEnabled: Boolean,
    drawerOpenGestureThreshold: Float,
    scrollToTopState: StateFlow<RefreshEvent<Unit>>,
    onRefresh: () -> Unit,
    onClickAddFriends: () -> Unit,
    onClickUser: (UiListUser) -> Unit,
    onClickJoin: (UiListUser, RoomEntryOriginPoint) -> Unit,
    onClickFriendRequestAccept: (UiListUser) -> Unit,
    onClickFriendRequestDeny: (UiListUser) -> Unit,
    onDetectDrawerOpenGesture: () -> Unit,
) {
    // The parent's insets offset the whole scaffold, so the padding handed to the content lambda
    // is discarded as `_`.
    Scaffold(
        modifier = Modifier.padding(parentInnerPadding),
    ) { _ ->
        when (uiState) {
            is UiState.Init -> LoadingIndicator(Modifier)
            is UiState.ContentIsReady -> {
                // Only ContentIsReady reaches FriendContent, which is why FriendContent takes that
                // exact subtype. Init shows a LoadingIndicator, and any other UiState subtype
                // renders nothing.
                FriendContent(
                    uiState = uiState,
                    isDrawerOpenGestureEnabled = isDrawerOpenGestureEnabled,
                    drawerOpenGestureThreshold = drawerOpenGestureThreshold,
                    scrollToTopState = scrollToTopState,
                    onRefresh = onRefresh,
                    onClickAddFriends = onClickAddFriends,
                    onClickUser = onClickUser,
                    onClickJoin = onClickJoin,
                    onClickFriendRequestAccept = onClickFriendRequestAccept,
                    onClickFriendRequestDeny = onClickFriendRequestDeny,
                    onDetectDrawerOpenGesture = onDetectDrawerOpenGesture,
                )
            }

            else -> Unit
        }
    }
}

/**
 * Bridges FriendViewModel and the stateless composables below it. It holds no state of its own,
 * and each callback simply calls the matching view model method.
 */
@Composable
fun FriendRoute(
    viewModel: FriendViewModel,
    isDrawerOpenGestureEnabled: Boolean,
    drawerOpenGestureThreshold: Float,
    parentInnerPadding: PaddingValues,
) {
    // collectAsState recomposes this route, and everything under it, whenever the view model emits
    // a new UiState.
    val uiState by viewModel.uiState.collectAsState()
    // The flow itself is passed down, not a collected value, so that FriendContent can collect it
    // and read each event inside its own remember and LaunchedEffect keys.
    val scrollToTopState = viewModel.pendingNavigationFlow

    // onRefresh calls refresh(true), and the result comes back through uiState.isRefreshing, which
    // drives the pull-refresh indicator.
    FriendScaffold(
        parentInnerPadding = parentInnerPadding,
        uiState = uiState,
        isDrawerOpenGestureEnabled = isDrawerOpenGestureEnabled,
        drawerOpenGestureThreshold = drawerOpenGestureThreshold,
        scrollToTopState = scrollToTopState,
        onRefresh = { viewModel.refresh(true) },
        onClickAddFriends = {
            viewModel.navigate(FriendViewModel.Destination.FriendSearch)
        },
        onClickUser = { user ->
            viewModel.onClickUser(user)
        },
        onClickJoin = { user, roomEntryOriginPoint ->
            viewModel.onClickJoin(user, roomEntryOriginPoint)
        },
        onClickFriendRequestAccept = { user ->
            viewModel.acceptFriendRequest(user)
        },
        onClickFriendRequestDeny = { user ->
            viewModel.denyFriendRequest(user)
        },
        onDetectDrawerOpenGesture = {
            viewModel.onDetectDrawerOpenGesture()
        },
    )
}

/**
 * Draws one tab per filter, using the same feature-flagged filter list that FriendContent uses to
 * size the pager. A tab counts as selected when its filter.order equals pagerState.currentPage.
 * The TabRow's indicator and divider are left empty because FriendContent draws PagerTabIndicator
 * just below this row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FriendFilterTabs(
    pagerState: PagerState,
    requestBadgeCount: Int,
    onSelectFilter: (UiState.Filter) -> Unit,
    onReselectFilter: (UiState.Filter) -> Unit,
) {
    val context = LocalContext.current
    // heightIn(max = 48.dp) caps the row's height, so the badged request label cannot make the row
    // taller.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = 48.dp),
        containerColor = FriendColors.Background,
        contentColor = FriendColors.primary,
        indicator = {},
        divider = {},
    ) {
        (if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) UiState.primaryFilters else UiState.allFilters)
            .forEach { filter ->
                val selected = filter.order == pagerState.currentPage
                // Selection and click handling compare filter.order with the pager's current page.
                // If an order does not match its page index, the wrong tab highlights and a tap on
                // it is treated as a reselect or a select incorrectly.
                Tab(
                    selected = selected,
                    onClick = {
                        // Tapping the current tab again scrolls its list back to the top.
                        if (filter.order == pagerState.currentPage) {
                            onReselectFilter(filter)
                        } else {
                            // In FriendContent this launches animateScrollToPage(filter.order), so
                            // the tab highlight changes only once the pager's currentPage moves.
                            onSelectFilter(filter)
                        }
                    },
                    modifier = Modifier.wrapContentHeight(),
                    text = {
                        FriendFilterLabel(
                            filter = filter,
                            requestBadgeCount = requestBadgeCount,
                        )
                    },
                    selectedContentColor = FriendColors.primary,
                    unselectedContentColor = FriendColors.textHint,
                )
            }
    }
}

/**
 * Content of the all-friends page. When the list is empty it shows AddFriendsPrompt and returns
 * early, so the LazyColumn is not composed. The state parameter is owned by FriendContent, so the
 * scroll position is kept while this page is off screen.
 */
@Composable
fun FriendListContent(
    listUsers: List<UiListUser>,
    state: LazyListState,
    onClickAddFriends: () -> Unit,
    onClickUser: (UiListUser) -> Unit,
    onClickJoin: (UiListUser, RoomEntryOriginPoint) -> Unit,
) {
    if (listUsers.isEmpty()) {
        AddFriendsPrompt(onClickAddFriends)
        return
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(FriendColors.contentBackground),
        state = state,
        verticalArrangement = Arrangement.Top,
    ) {
        // Each row gets onClickJoin wrapped in ListUserAction before being handed to
        // FriendListItem.
        items(listUsers) { user ->
            FriendListItem(
                listUser = user,
                onClickUser = onClickUser,
                onClickJoin = ListUserAction(onClickJoin),
            )
        }
    }
}

/**
 * Owns all of the pager-level state: the pager itself, one LazyListState per page, the
 * pull-refresh state and a coroutine scope for tab animations. Tabs, the scroll-to-top event and
 * the pager pages all act on this state.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun FriendContent(
    modifier: Modifier = Modifier,
    uiState: UiState.ContentIsReady,
    isDrawerOpenGestureEnabled: Boolean,
    drawerOpenGestureThreshold: Float,
    scrollToTopState: StateFlow<RefreshEvent<Unit>>,
    onRefresh: () -> Unit,
    onClickAddFriends: () -> Unit,
    onClickUser: (UiListUser) -> Unit,
    onClickJoin: (UiListUser, RoomEntryOriginPoint) -> Unit,
    onClickFriendRequestAccept: (UiListUser) -> Unit,
    onClickFriendRequestDeny: (UiListUser) -> Unit,
    onDetectDrawerOpenGesture: () -> Unit,
) {
    // The context is read only to check FeatureFlag.FOLLOW_PHASE1, which decides how many filters,
    // and so how many pager pages, exist.
    val context = LocalContext.current
    val scrollToTopEvent = scrollToTopState.collectAsState()
    // The remember is keyed on the event value, so each new event gets a fresh derived state. It
    // reads true when getContentIfNotHandled returns non-null for the current event.
    val shouldScrollToTop = remember(scrollToTopEvent.value) {
        derivedStateOf { scrollToTopEvent.value.getContentIfNotHandled() != null }
    }
    // The indicator follows uiState.isRefreshing, and pulling past the threshold calls onRefresh,
    // which FriendRoute maps to refresh(true).
    val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing, onRefresh)
    val onlineFilterOrder = UiState.Filter.OnlineFilter.order
    // The pager opens on the online page. The page count is the size of the flag-selected filter
    // list, so it matches the tabs that FriendFilterTabs draws.
    val pagerState = rememberPagerState(initialPage = onlineFilterOrder) {
        (if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) UiState.primaryFilters else UiState.allFilters).size
    }
    // All three list states are hoisted here, not created inside each page. This keeps scroll
    // positions when pages leave composition and lets the scroll-to-top effect and tab reselect
    // reach any list.
    val onlineListState = rememberLazyListState()
    val allListState = rememberLazyListState()
    val requestListState = rememberLazyListState()
    // This scope runs the animations launched from tab clicks, which are not composable contexts.
    val coroutineScope = rememberCoroutineScope()

    // The effect restarts each time a new event value arrives. The animations run one after
    // another because each call suspends until it finishes: the pager returns to the online page
    // first, then the online, all and request lists scroll to item 0 in turn.
    LaunchedEffect(scrollToTopEvent.value) {
        if (shouldScrollToTop.value) {
            pagerState.animateScrollToPage(onlineFilterOrder)
            onlineListState.animateScrollToItem(0)
            allListState.animateScrollToItem(0)
            requestListState.animateScrollToItem(0)
        }
    }

    // pullRefresh sits on the outer Box, so a pull on any pager page, including the scrollable
    // empty states, can start a refresh.
    Box(modifier = modifier.pullRefresh(pullRefreshState)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The badge count is the number of pending requests, for example 3 entries in
            // uiState.requests gives a badge of "3".
            FriendFilterTabs(
                pagerState = pagerState,
                requestBadgeCount = uiState.requests.size,
                onSelectFilter = { filter ->
                    coroutineScope.launch { pagerState.animateScrollToPage(filter.order) }
                },
                onReselectFilter = { filter ->
                    coroutineScope.launch {
                        // Reselecting a tab scrolls only that tab's list to the top. Filter
                        // subtypes other than these three do nothing.
                        when (filter) {
                            is UiState.Filter.OnlineFilter -> onlineListState.animateScrollToItem(0)
                            is UiState.Filter.AllFilter -> allListState.animateScrollToItem(0)
                            is UiState.Filter.RequestFilter -> requestListState.animateScrollToItem(0)
                            else -> Unit
                        }
                    }
                },
            )
            // This indicator is drawn under the tabs because the TabRow's own indicator is empty.
            PagerTabIndicator(pagerState = pagerState)
            // When the drawer gesture is enabled, the pager's nested scroll goes through
            // DrawerOpenGestureConnection with the threshold, the pager state, invokableState and
            // the onDetectDrawerOpenGesture callback. The remember and rememberCoroutineScope
            // calls live inside this branch, so switching the flag off drops them, and switching
            // it back on starts again from invokableState = true with a new scope.
            val pagerModifier = if (isDrawerOpenGestureEnabled) {
                val gestureCoroutineScope = rememberCoroutineScope()
                val invokableState = remember { mutableStateOf(true) }
                Modifier
                    .fillMaxSize()
                    .nestedScroll(
                        DrawerOpenGestureConnection(
                            drawerOpenGestureThreshold,
                            pagerState,
                            invokableState,
                            onDetectDrawerOpenGesture,
                            gestureCoroutineScope,
                        )
                    )
            } else {
                // With the gesture disabled, a NoOpNestedScrollConnection is attached instead.
                Modifier
                    .fillMaxSize()
                    .nestedScroll(NoOpNestedScrollConnection)
            }
            // The page index is matched against each filter's order. A page whose index matches
            // none of the three orders composes nothing.
            HorizontalPager(
                state = pagerState,
                modifier = pagerModifier,
                verticalAlignment = Alignment.Top,
            ) { page ->
                when (page) {
                    UiState.Filter.OnlineFilter.order -> OnlineFriendList(
                        listUsers = uiState.onlineFriends,
                        state = onlineListState,
                        onClickUser = onClickUser,
                        onClickJoin = onClickJoin,
                    )

                    UiState.Filter.AllFilter.order -> FriendListContent(
                        listUsers = uiState.allFriends,
                        state = allListState,
                        onClickAddFriends = onClickAddFriends,
                        onClickUser = onClickUser,
                        onClickJoin = onClickJoin,
                    )

                    UiState.Filter.RequestFilter.order -> FriendRequestList(
                        listUsers = uiState.requests,
                        state = requestListState,
                        onClickUser = onClickUser,
                        onClickAccept = onClickFriendRequestAccept,
                        onClickDeny = onClickFriendRequestDeny,
                    )
                }
            }
        }
        // The indicator comes after the Column inside the Box, so it overlays the top centre of
        // the tabs and lists and does not push them down.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * One pending friend request row. A tap anywhere on the row calls onClickUser, while the two
 * buttons handle their own clicks and pass the same listUser to onClickDeny or onClickAccept.
 */
@Composable
fun FriendRequestItem(
    modifier: Modifier = Modifier,
    listUser: UiListUser,
    onClickUser: (UiListUser) -> Unit,
    onClickAccept: (UiListUser) -> Unit,
    onClickDeny: (UiListUser) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(FriendColors.Background)
            .clickable { onClickUser(listUser) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null photoUrl is passed to the avatar as an empty string.
        UserAvatar(listUser.photoUrl ?: "", "", 40.dp, 40.dp)
        Column {
            // The text arguments are positional: modifier, display name (a null name becomes an
            // empty string), size, weight, colour, the certified flag, and a final Int argument.
            UserNameText(
                Modifier.padding(start = 8.dp),
                listUser.displayName ?: "",
                14.sp,
                FontWeight.Bold,
                FriendColors.Foreground,
                listUser.isCertified,
                2,
            )
            // The username is shown with an "@" prefix and cut to one ellipsized line.
            Text(
                text = "@${listUser.username}",
                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                color = FriendColors.textHint,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Both buttons take weight 1f, so they split the width evenly. The delete button is on
            // the left, with end padding as the gap between them.
            Row(modifier = Modifier.padding(start = 8.dp, top = 8.dp)) {
                ClusterButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    style = ClusterButtonType.DEFAULT,
                    size = ClusterButtonSize.SMALL,
                    onClick = { onClickDeny(listUser) },
                    text = stringResource(id = R.string.delete_button),
                )
                ClusterButton(
                    modifier = Modifier.weight(1f),
                    style = ClusterButtonType.PRIMARY,
                    size = ClusterButtonSize.SMALL,
                    onClick = { onClickAccept(listUser) },
                    text = stringResource(id = R.string.confirm_button),
                )
            }
        }
    }
}

/**
 * Content of the request page. It shows NoFriendRequestContent and returns early when there are no
 * requests; otherwise it lists the requests with FriendRequestItem, using the list state that
 * FriendContent keeps for this page.
 */
@Composable
fun FriendRequestList(
    listUsers: List<UiListUser>,
    state: LazyListState,
    onClickUser: (UiListUser) -> Unit,
    onClickAccept: (UiListUser) -> Unit,
    onClickDeny: (UiListUser) -> Unit,
) {
    if (listUsers.isEmpty()) {
        NoFriendRequestContent()
        return
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(FriendColors.contentBackground),
        state = state,
        verticalArrangement = Arrangement.Top,
    ) {
        // The accept and deny callbacks are passed through unchanged and end in
        // acceptFriendRequest or denyFriendRequest on the view model.
        items(listUsers) { user ->
            FriendRequestItem(
                listUser = user,
                onClickUser = onClickUser,
                onClickAccept = onClickAccept,
                onClickDeny = onClickDeny,
            )
        }
    }
}

/**
 * Content of the online page. It shows NoOnlineFriendContent when empty; otherwise it lists users
 * with FriendListItem, the same row as the all-friends page.
 */
@Composable
fun OnlineFriendList(
    listUsers: List<UiListUser>,
    state: LazyListState,
    onClickUser: (UiListUser) -> Unit,
    onClickJoin: (UiListUser, RoomEntryOriginPoint) -> Unit,
) {
    if (listUsers.isEmpty()) {
        NoOnlineFriendContent()
        return
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(FriendColors.contentBackground),
        state = state,
        verticalArrangement = Arrangement.Top,
    ) {
        // This page wraps onClickJoin in UserClickForwarder, whereas FriendListContent wraps it in
        // ListUserAction.
        items(listUsers) { user ->
            FriendListItem(
                listUser = user,
                onClickUser = onClickUser,
                onClickJoin = UserClickForwarder(onClickJoin),
            )
        }
    }
}

/**
 * Label for one filter tab. Only the request tab carries a badge, and the badge appears only when
 * requestBadgeCount is greater than 0, so zero requests shows no badge at all. Filter subtypes
 * other than these three render no label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FriendFilterLabel(
    filter: UiState.Filter,
    requestBadgeCount: Int,
) {
    when (filter) {
        is UiState.Filter.AllFilter -> Text(
            text = stringResource(id = R.string.friend_menu_all_short),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

        is UiState.Filter.OnlineFilter -> Text(
            text = stringResource(id = R.string.friend_menu_online),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

        is UiState.Filter.RequestFilter -> BadgedBox(
            badge = {
                if (requestBadgeCount > 0) {
                    Badge {
                        // The badge shows the raw count, for example 12 requests displays "12".
                        Text(text = requestBadgeCount.toString())
                    }
                }
            },
        ) {
            Text(
                text = stringResource(id = R.string.friend_menu_request),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        else -> Unit
    }
}
