package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.screenTrackEffect
import mu.cluster.app.ui.worldsearch.WorldSearchViewModel

/**
 * World search route: shows [WorldSearchScreen] for the view model's state, sends each query to
 * it, and hands result clicks (wrsId), the back arrow and paging load errors to the activity.
 */
@Composable
fun SearchScreen(
    searchViewModel: WorldSearchViewModel,
    click: (String) -> Unit,
    sorryExceedsLimit: () -> Unit,
    onError: (Throwable) -> Unit,
    screenTracker: ScreenViewTracker,
) {
    // Each new view model state recomposes the screen with it.
    val uiState by searchViewModel.uiState.collectAsState()
    // The back arrow calls sorryExceedsLimit as given; each typed query goes straight to the view
    // model's search.
    WorldSearchScreen(
        uiState = uiState,
        search = searchViewModel::search,
        onClickWorld = click,
        onClickNavigationArrowBack = sorryExceedsLimit,
        onLoadStateError = onError,
    )
    // Records a WORLD_SEARCH screen view for this route.
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.WORLD_SEARCH)
}
