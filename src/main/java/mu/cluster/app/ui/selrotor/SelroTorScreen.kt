/*
 * Builds the Compose UI for this screen. SelroTorScreen reads the view model's state and passes it
 * to RenderState along with click callbacks. Those callbacks either request a destination from the
 * view model or launch a share or enter-room action. RenderState places the content inside
 * SelroTorScaffold, whose top bar shows a back arrow and an empty title. The screen view is
 * reported to the analytics tracker.
 */
package mu.cluster.app.ui.selrotor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.screenTrackEffect
import app.report.showScaffold
import app.myworld.ui.SelroTorScreen as SelroTorContent
import kotlinx.coroutines.launch

/**
 * Only ContentIsReady shows detail content. Init shows an empty padded box, and any other state
 * leaves the scaffold body blank.
 */
@Composable
private fun RenderState(
    state: SelroTorViewModel.ContentState,
    onCloseClick: () -> Unit,
    onShareClick: () -> Unit,
    onNavigateClick: () -> Unit,
    onDoneClick: () -> Unit,
    onTicketListClick: () -> Unit
) {
    SelroTorScaffold(onCloseClick = onCloseClick) { innerPadding ->
        when (state) {
            is SelroTorViewModel.ContentState.ContentIsReady -> {
                // Back in the content is wired to onDoneClick and entry to onNavigateClick, so
                // back behaves the same as close.
                SelroTorContent(
                    modifier = Modifier.padding(innerPadding),
                    selroTorDetail = state.selroTorDetail,
                    onClickShare = onShareClick,
                    onClickEntry = onNavigateClick,
                    onClickBack = onDoneClick,
                    onClickTicketList = onTicketListClick
                )
            }

            is SelroTorViewModel.ContentState.Init -> {
                Box(Modifier.padding(innerPadding))
            }

            else -> Unit
        }
    }
}

@Composable
private fun SelroTorScaffold(
    onCloseClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The content lambda receives the Scaffold's inner padding, which each branch of RenderState
    // applies so nothing is drawn under the top bar.
    Scaffold(
        topBar = {
            Column {
                showScaffold(
                    title = "",
                    onClickNavigationArrowBack = onCloseClick
                )
            }
        },
        content = content,
    )
}

@Composable
fun SelroTorScreen(
    viewModel: SelroTorViewModel,
    screenTracker: ScreenViewTracker
) {
    // Ui Collection
    val currentState = viewModel.state.collectAsState().value

    RenderState(
        state = currentState,
        onCloseClick = {
            viewModel.navigate(SelroTorViewModel.Destination.Finish)
        },
        onShareClick = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                mu.cluster.app.ui.selrotor.ShareAction(viewModel).run()
            }
        },
        onNavigateClick = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                mu.cluster.app.ui.selrotor.EnterRoomAction(viewModel).run()
            }
        },
        onDoneClick = {
            viewModel.navigate(SelroTorViewModel.Destination.Finish)
        },
        onTicketListClick = {
            viewModel.navigate(SelroTorViewModel.Destination.TicketList)
        },
    )
    // The screen is reported under TICKETING_PURCHASE_COMPLETION, whatever state is currently
    // shown.
    screenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.TICKETING_PURCHASE_COMPLETION
    )
}
