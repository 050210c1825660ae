/*
 * Renders the hot-following content list screen. HotFollowingContentListScreen collects the view
 * model's UI state and passes it to ContentByState, which draws the content for that state inside
 * ScreenScaffold's app-bar layout. The screen also shows the system error dialog and records a
 * screen view. Pressing back asks the view model to move to the Finish destination.
 */
package app.ui.hotfollowingcontentlist

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import mu.cluster.app.ui.hotfollowingcontentlist.HotFollowingContentListViewModel
import app.report.ClusterAppBar
import app.report.LoadingIndicator
import app.report.SystemErrorDialog
import app.report.screenTrackEffect

@Composable
fun ScreenScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            ClusterAppBar(
                title = "",
                onBack = onBack,
                actions = ComposableSingletons.appBarContent
            )
        },
        content = content
    )
}

@Composable
fun HotFollowingContentListScreen(
    viewModel: HotFollowingContentListViewModel,
    screenTracker: ScreenViewTracker,
){
    with(viewModel) {
        // Reading .value from the collected state makes this call recompose each time the view
        // model's uiState emits.
        ContentByState(
            state = uiState.collectAsState().value,
            onBack = { viewModel.transitionTo(HotFollowingDestination.Finish) }
        )
        SystemErrorDialog(state)
        screenTrackEffect(
            screenTracker = screenTracker,
            screen = AnalyticsScreen.HOT_FOLLOWING_CONTENT_LIST
        )
    }
}

@Composable
fun ContentByState(
    state: HotFollowingState,
    onBack: () -> Unit,
) {
    // The when covers only Loading, the single state declared. The indicator takes the scaffold's
    // inner padding so it is not drawn under the top bar.
    ScreenScaffold(
        onBack = onBack
    ) { innerPadding ->
        when (state) {
            is HotFollowingState.Loading -> LoadingIndicator(modifier = Modifier.padding(innerPadding))
        }
    }
}
