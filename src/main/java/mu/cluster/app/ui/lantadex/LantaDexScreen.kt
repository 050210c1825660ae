package mu.cluster.app.ui.lantadex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.ClusterAppBar
import app.report.screenTrackEffect
import kotlinx.coroutines.launch
import app.ui.lantadex.LantaDexScreen as LantaDexContentScreen

/**
 * The world detail screen: app bar with the world's name, then the detail (pull to refresh, like,
 * creator follow, journal photos, spaces); a spinner until the world is loaded.
 */
@Composable
internal fun LantaDexScreen(viewModel: LantaDexViewModel, analyticsTracker: ScreenViewTracker) {
    val viewState by viewModel.state.collectAsState()
    // Actions run in the view model scope, so leaving the screen does not cancel them; failures go
    // to the view model's exceptionHandler (shown as error dialogs).
    val launch = { block: suspend () -> Unit ->
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) { block() }
        Unit
    }
    screenTrackEffect(screenTracker = analyticsTracker, screen = AnalyticsScreen.WORLD_DETAIL)
    val ready = viewState as? LantaDexViewModel.ViewState.ContentIsReady
    Scaffold(
        topBar = {
            ClusterAppBar(
                title = ready?.lantaDex?.name.orEmpty(),
                onBack = { launch { viewModel.navigate(LantaDexViewModel.Destination.Finish) } },
            )
        },
    ) { padding ->
        if (ready == null) {
            Box(Modifier.fillMaxSize().padding(padding)) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        } else {
            LantaDexContentScreen(
                modifier = Modifier.padding(padding),
                uiState = ready,
                onRefresh = { launch { viewModel.refreshLantaDex(true) } },
                onClickCreator = { launch { viewModel.openCreatorDetail() } },
                onClickFollowCreator = { launch { viewModel.follow() } },
                onClickUnfollowCreator = { launch { viewModel.UnfollowAction() } },
                onClickLike = { launch { updateIsLike(viewModel) } },
                onClickJournal = { journal ->
                    launch { viewModel.navigate(LantaDexViewModel.Destination.JournalDetail(journal.journalId)) }
                },
                onClickJournalViewAll = { launch { viewModel.JournalContentListTransition() } },
                // Entering a live space needs the entry sheet, which this screen does not draw yet.
                onClickSpace = {},
                onClickFollowerCount = { launch { viewModel.openCreatorFollowers() } },
            )
        }
    }
}
