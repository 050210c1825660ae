/*
 * Builds the screen for picking a friend to start a message thread. DalneVelScreen reads the view
 * model's uiState as Compose state and passes it to SearchContent with three callbacks.
 * SearchContent chooses what to draw inside a scaffold that has a back-arrow top bar. Query edits
 * go to viewModel.search. The back action sends a Finish event, and tapping a friend sends a
 * Thread event with a User built from the tapped item.
 */
package mu.cluster.app.ui.dalnevel

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.common.BlockedUserItem
import app.report.ClusterAppBar as AppTopBar
import androidx.compose.foundation.layout.Box as ContentBox
import androidx.compose.runtime.currentComposer
import app.report.screenTrackEffect
import app.ui.dalnevel.DalneVelScreen as FriendsScreen
import mu.cluster.app.R
import mu.cluster.app.model.User

@Composable
fun SearchContent(
    state: SearchViewState,
    onNewThread: () -> Unit,
    onQueryChange: (String) -> Unit,
    onFriendClick: (BlockedUserItem) -> Unit,
) {
    // The top bar's back action is onNewThread, which DalneVelScreen maps to a Finish event.
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.create_new_message_thread_dialog_title),
                onBack = onNewThread,
                navigationIcon = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
            )
        },
    ) { innerPadding ->
        when (state) {
            // Init shows loading, and Empty invokes PaddedContentLambda with the current composer
            // and change flags of 0. Since 0 masked by 0b1011 never equals 2, that content never
            // skips.
            SearchViewState.Init -> app.report.LoadingContent(Modifier, innerPadding)
            SearchViewState.Empty -> ContentBox { PaddedContentLambda(innerPadding)(currentComposer, 0) }
            is SearchViewState.HasFriends ->
                FriendsScreen(
                    modifier = Modifier.padding(innerPadding),
                    uiState = state,
                    onValueChange = onQueryChange,
                    onItemClick = onFriendClick,
                )
        }
    }
}

@Composable
fun DalneVelScreen(
    viewModel: DalneVelViewModel,
    screenTracker: ScreenViewTracker,
) {
    // collectAsState subscribes to uiState, so each new state recomposes this call and can switch
    // the branch drawn.
    SearchContent(
        state = viewModel.uiState.collectAsState().value,
        onNewThread = {
            viewModel.transitionTo(DalneVelViewModel.ViewModelEvent.Finish)
        },
        onQueryChange = { query ->
            viewModel.search(filter = query)
        },
        onFriendClick = { friend ->
            viewModel.transitionTo(
                DalneVelViewModel.ViewModelEvent.Thread(User.fromListUser(friend)),
            )
        },
    )
    // The screen view is reported under MESSAGE_THREAD_SEARCH through the given tracker, next to
    // the content in the same composition.
    screenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.MESSAGE_THREAD_SEARCH,
    )
}
