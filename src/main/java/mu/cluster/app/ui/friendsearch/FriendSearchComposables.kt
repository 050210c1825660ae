/*
 * Builds the friend-search screen. FriendSearchScreen collects the view model's uiState and turns
 * user actions into view-model calls, navigation and analytics events, then hands them to
 * FriendSearchContent. FriendSearchContent keeps the typed query in local state and routes each
 * edit through SingleLineInputHandler into both that state and the view model's searchQuery. Below
 * the field it shows a prompt or the result list, depending on the state. Both sit inside
 * FriendSearchScaffold, whose top-bar title depends on a feature flag.
 */
package mu.cluster.app.ui.friendsearch

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TextField as FilledTextField
import app.report.screenTrackEffect
import app.report.showScaffold
import app.context.FeatureFlag
import friendsearch.FriendSearchComposables.searchIconContent
import friendsearch.FriendSearchComposables.searchPeopleContent
import app.ui.friendsearch.FriendSearchScreen as FriendSearchResultList
import app.ui.friendsearch.SearchPrompt
import kotlinx.coroutines.flow.update
import mu.cluster.app.R
import app.ui.common.BlockedUserItem

/**
 * Wraps content in a Scaffold whose top bar uses the search-people title when FOLLOW_PHASE1 is
 * enabled for this context and the add-friend title otherwise; the back arrow calls onBack.
 */
@Composable
internal fun FriendSearchScaffold(
    onBack: () -> Unit,
    screenContent: @Composable (PaddingValues) -> Unit,
) {
    // The flag check takes a Context, so it is read from the composition here.
    val context = LocalContext.current
    Scaffold(topBar = {
        showScaffold(
            title = if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context))
                stringResource(id = R.string.search_people)
            else
                stringResource(id = R.string.friend_menu_add_friend),
            onClickNavigationArrowBack = onBack,
        )
    }, content = { screenContent(it) })
}

@Composable
internal fun FriendSearchContent(
    state: FriendSearchViewModel.ContentState,
    onBack: () -> Unit,
    onUserClick: (BlockedUserItem) -> Unit,
    onPostFriendRequest: (BlockedUserItem) -> Unit,
    onCancelFriendRequest: (BlockedUserItem) -> Unit,
    onJoinList: (BlockedUserItem) -> Unit,
    onFollow: (BlockedUserItem) -> Unit,
    onUnfollow: (BlockedUserItem) -> Unit,
    onUnfollowItem: (BlockedUserItem) -> Unit,
    onQueryChange: (String) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // The field's text lives here, not in uiState, so the field shows each edit right away; it
    // starts empty and is kept across recompositions.
    val queryState = remember { mutableStateOf("") }

    FriendSearchScaffold(onBack = onBack) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            Spacer(modifier = Modifier.height(16.dp))

            FilledTextField(
                value = queryState.value,
                onValueChange = remember(onQueryChange) {
                    SingleLineInputHandler(queryState, onQueryChange)
                },
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                placeholder = searchPeopleContent,
                leadingIcon = searchIconContent,
                singleLine = true,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(14.dp))

            // Any state other than Init or ContentIsReady leaves the area under the field empty.
            when (state) {
                is FriendSearchViewModel.ContentState.Init -> {
                    SearchPrompt()
                }

                is FriendSearchViewModel.ContentState.ContentIsReady -> {
                    // Callbacks are passed by position, so their order must match the parameters
                    // of the result list.
                    FriendSearchResultList(
                        state,
                        onUserClick,
                        onPostFriendRequest,
                        onCancelFriendRequest,
                        onJoinList,
                        onFollow,
                        onUnfollow,
                        onUnfollowItem,
                        onError
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * The state is re-read from uiState on each emission, and every callback delegates to the view
 * model.
 */
@Composable
fun FriendSearchScreen(
    viewModel: FriendSearchViewModel,
    screenTracker: ScreenViewTracker
) {
    FriendSearchContent(
        state = viewModel.uiState.collectAsState().value,
        onBack = { viewModel.navigate(FriendSearchViewModel.Destination.Finish) },
        onUserClick = { user ->
            viewModel.navigate(FriendSearchViewModel.Destination.UserDetail(user.username))
        },
        onPostFriendRequest = { user ->
            viewModel.postFriendRequestActionChain(user)
            Analytics.logEvent(
                AnalyticsEvent.FRIEND_REQUEST,
                AnalyticsParam("screen_name", "friend_search")
            )
        },
        onCancelFriendRequest = { user ->
            viewModel.cancelFriendRequestActionChain(user)
            Analytics.logEvent(
                AnalyticsEvent.FRIEND_REQUEST_CANCEL,
                AnalyticsParam("screen_name", "friend_search")
            )
        },
        onJoinList = { user ->
            user.liveEntry?.let { entry ->
                viewModel.navigate(
                    FriendSearchViewModel.Destination.Deeplink(entry.deepLinkUrl)
                )
                Analytics.logEvent(AnalyticsEvent.FRIEND_LIST_JOIN)
            }
        },
        onFollow = { viewModel.followActionChain(it) },
        onUnfollow = { viewModel.unfollowActionChain(it) },
        onUnfollowItem = { viewModel.unfollowActionChain(it) },
        onQueryChange = { query -> viewModel.searchQuery.update { query } },
        onError = { error -> viewModel.showLoadStateErrorActionChain(error) },
    )
    // Records a view of the FRIEND_SEARCH screen through the given tracker.
    screenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.FRIEND_SEARCH
    )
}
