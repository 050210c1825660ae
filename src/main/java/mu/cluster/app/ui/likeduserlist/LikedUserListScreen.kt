/*
 * Renders the liked-user list screen. The entry composable reads the view model's UI state,
 * forwards user actions to view model calls and records a screen view. The content composable
 * picks a body for the current state. It places that body inside a scaffold whose top bar shows
 * the page title and a back arrow.
 */
package mu.cluster.app.ui.likeduserlist

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.report.showScaffold as AppBar
import app.report.screenTrackEffect
import app.report.LoadingContent
import mu.cluster.app.R
import mu.cluster.app.ui.likeduserlist.LikedUserListUiState.ContentIsReady
import mu.cluster.app.ui.likeduserlist.LikedUserListUiState.Loading
import app.ui.likeduserlist.LikedUserList

/**
 * The when is exhaustive over the sealed state, so a new state type needs a branch here. Either
 * body receives the scaffold's inner padding so it stays clear of the top bar.
 */
@Composable
private fun LikedUserListContent(
    state: LikedUserListUiState, onBackClick: () -> Unit,
    onUserClick: (username: String) -> Unit,
    onError: (Throwable) -> Unit
) {
    LikedUserListScaffold(onBackClick) { innerPadding ->
        when (state) {
            is ContentIsReady -> LikedUserList(
                Modifier.padding(innerPadding), state, onUserClick, onError)
            // LoadingContent is given a bare Modifier and takes the padding as a separate
            // argument.
            Loading -> LoadingContent(Modifier, innerPadding)
        }
    }
}

@Composable
private fun LikedUserListScaffold(
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    topBar = {
        AppBar(
            title = stringResource(R.string.page_title_like),
            onClickNavigationArrowBack = onBackClick,
        )
    },
    content = content
)

@Composable
internal fun LikedUserListScreen(
    viewModel: LikedUserListViewModel, screenTracker: ScreenViewTracker
) {
    // collectAsState subscribes to the state flow, so each new state recomposes the content. Back
    // sends Finish, a user tap requests that user's detail, and list load errors go to
    // showLoadStateError.
    LikedUserListContent(
        viewModel.likedUserListUiState.collectAsState().value,
        { viewModel.sendEvent(LikedUserListViewModel.UiEvent.Finish) },
        { username -> viewModel.transitionToUserDetail(username) },
        { throwable -> viewModel.showLoadStateError(throwable) })
    screenTrackEffect(
        screenTracker = screenTracker, screen = AnalyticsScreen.JOURNAL_LIKED_USER_LIST)
}
