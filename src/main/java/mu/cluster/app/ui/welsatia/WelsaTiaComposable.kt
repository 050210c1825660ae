/*
 * Connects the view model to the UI. screenState is collected as Compose state and drawn by
 * WelsaTiaContent, whose callbacks turn back presses, item clicks, refreshes and paging errors
 * into view-model calls. SystemErrorDialog shows the errors posted to errorStateFlow.
 */
package mu.cluster.app.ui.welsatia

import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.report.SystemErrorDialog

@Composable
internal fun WelsaTiaScreen(
    viewModel: WelsaTiaViewModel,
    screenTracker: ScreenViewTracker,
) {
    WelsaTiaContent(
        state = viewModel.screenState.collectAsState().value,
        onBack = {
            viewModel.transitionTo(WelsaTiaDestination.Finish)
        },
        onRefresh = {
            viewModel.refreshWorld()
        },
        onItemClick = { wrsId ->
            viewModel.transitionTo(
                WelsaTiaDestination.LantaDex(
                    wrsId = wrsId,
                    roomEntryOriginPoint = Destination.HotWorldList
                )
            )
        },
        onError = { throwable ->
            viewModel.showLoadStateError(throwable)
        }
    )
    SystemErrorDialog(viewModel.errorStateFlow)
}
