/*
 * Builds the friend status screen. UserFriendScreen collects the view model's state and maps
 * clicks to view model calls. It passes both to FriendListContent, which places UserFriendsScreen
 * inside a scaffold with a titled app bar and a back button. Back, user and entry clicks become
 * UserFriendEvent values through navigateTo. Request actions and pull-to-refresh call the view
 * model directly. An error dialog and screen-view tracking run alongside the content.
 */
package app.userfriend.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.SystemErrorDialog
import app.report.screenTrackEffect
import app.report.ClusterAppBar
import ro.UserFriendEventHandler
import ro.UserFriendsScreen
import mu.cluster.app.R
import mu.cluster.app.ui.userfriend.UserFriendViewModel

@Composable
internal fun FriendStatusScaffold(
  onBackClick: () -> Unit,
  content: @Composable (PaddingValues) -> Unit,
) {
  Scaffold(
    topBar = {
      ClusterAppBar(
        title = stringResource(R.string.friend_status_text),
        onBack = onBackClick,
        actions = UserFriendComposables.clusterAppBarLambda
      )
    }
  ) { paddingValues: PaddingValues ->
    content(paddingValues)
  }
}

@Composable
internal fun UserFriendScreen(
  viewModel: UserFriendViewModel,
  screenTracker: ScreenViewTracker
) {
  // Recomposes each time the view model's state emits a new value.
  val uiState by viewModel.uiState.collectAsState()

  FriendListContent(
    friendsUiState = uiState,
    onBackClick = {
      viewModel.navigateTo(UserFriendEvent.Finish)
    },
    eventHandler = UserFriendEventHandler(
      onClickUser = { user ->
        viewModel.navigateTo(UserFriendEvent.User(user.username))
      },
      onClickEntry = { entry ->
        viewModel.navigateTo(UserFriendEvent.Deeplink(entry.deepLinkUrl))

      },
      onClickSentRequest = { viewModel.sendRequest(it) },
      onClickCancelRequest = { viewModel.cancelFriendRequest(it) },
      onPullToRefresh = { viewModel.getFriends() },
    )
  )

  // Driven by viewModel.error and drawn next to the list, not in place of it.
  SystemErrorDialog(
    systemErrorState = viewModel.error
  )

  screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.USER_FRIEND)
}

@Composable
fun FriendListContent(
  friendsUiState: FriendsUiState,
  onBackClick: () -> Unit,
  eventHandler: UserFriendEventHandler
) {
  // The scaffold's padding goes to UserFriendsScreen's modifier, so the list clears the app bar.
  FriendStatusScaffold(
    onBackClick = onBackClick,
  ) { paddingValues ->

    UserFriendsScreen(
      modifier = Modifier.padding(paddingValues),
      uiState = friendsUiState,
      eventHandler = eventHandler
    )
  }
}
