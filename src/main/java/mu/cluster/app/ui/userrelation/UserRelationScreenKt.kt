/*
 * Shows a user's follow relations as a screen that is either a loading view or a paged list,
 * driven by a view model's state flow. The public screen collects that flow, hands each state to a
 * private content function and turns every user action into a coroutine on the view model. Each
 * coroutine runs in the view model's scope with its exception handler. The content function picks
 * the body from the state inside a shared scaffold with a back-arrow top bar. A system error
 * dialog is composed beside the content from a separate error flow.
 */
package mu.cluster.app.ui.userrelation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.SystemErrorDialog
import app.report.showScaffold
import app.ui.common.BlockedUserItem
import app.report.LoadingContent
import kotlinx.coroutines.launch
import ui.userrelation.data.AppBarContent as ClusterAppBarContent
import app.ui.userfollow.UserRelationScreen as UserRelationPager

@Composable
private fun UserRelationContent(
  screenTracker: ScreenViewTracker,
  state: UserRelationState,
  onUserSelected: (BlockedUserItem) -> Unit,
  onFollow: (
    screen: AnalyticsScreen,
    targetUser: BlockedUserItem,
  ) -> Unit,
  onUnfollow: (
    screen: AnalyticsScreen,
    targetUser: BlockedUserItem,
  ) -> Unit,
  onUnfollowFollower: (
    screen: AnalyticsScreen,
    targetUser: BlockedUserItem,
  ) -> Unit,
  onError: (Throwable) -> Unit,
  onBack: () -> Unit,
) {
  // The scaffold's inner padding reaches each body differently: the loading view takes it as
  // content padding, while the pager gets it as a padding modifier. The two cases cover both state
  // types.
  ContentScaffold(onBack) { innerPadding ->
    when (state) {
      is UserRelationState.Loading ->
        LoadingContent(
          modifier = Modifier,
          contentPadding = innerPadding,
        )
      is UserRelationState.ContentIsReady ->
        UserRelationPager(
          modifier =
            Modifier.padding(innerPadding),
          screenTracker = screenTracker,
          uiState = state,
          onClickUser = onUserSelected,
          onClickFollow = onFollow,
          onClickUnfollow = onUnfollow,
          onClickUnfollowFriend = onUnfollowFollower,
          onPagingLoadError = onError,
        )
    }
  }
}

@Composable
fun UserRelationScreen(
  viewModel: UserRelationViewModel,
  screenTracker: ScreenViewTracker,
) {
  // Reading the flow with collectAsState recomposes this screen on each new state. Each callback
  // launches in viewModelScope with the view model's exception handler, so the work is tied to the
  // view model's lifetime and uncaught exceptions reach that handler.
  UserRelationContent(
    screenTracker = screenTracker,
    state = viewModel.uiStateFlow.collectAsState().value,
    onUserSelected = {
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        viewModel.transitionTo(
          destination =
            UserRelationAction.User(
              it.username,
            ),
        )
      }
    },
    onFollow = { screen, targetUser ->
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        viewModel.followUser(
          screen = screen,
          targetUser = targetUser,
        )
      }
    },
    onUnfollow = { screen, targetUser ->
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        viewModel.unfollowUser(
          screen = screen,
          targetUser = targetUser,
        )
      }
    },
    onUnfollowFollower = { screen, targetUser ->
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        // Removing a follower also goes through unfollowUser, the same call the following tab's
        // unfollow uses.
        viewModel.unfollowUser(
          screen = screen,
          targetUser = targetUser,
        )
      }
    },
    onError = { error ->
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        viewModel.handleError(error)
      }
    },
    onBack = {
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        viewModel.transitionTo(destination = UserRelationAction.Finish)
      }
    },
  )

  // The error dialog reads its own flow, so it is shown whether the state is loading or ready.
  SystemErrorDialog(systemErrorState = viewModel.errorStateFlow)
}

@Composable
private fun ContentScaffold(
  onBack: () -> Unit,
  content: @Composable (PaddingValues) -> Unit,
) {
  // The top bar has an empty title. Its back arrow calls onBack, which asks the view model to
  // finish.
  Scaffold(
    topBar = {
      showScaffold(
        title = "",
        onClickNavigationArrowBack = onBack,
        actions = ClusterAppBarContent.appBarContent,
      )
    },
    content = { innerPadding ->
      content(innerPadding)
    },
  )
}
