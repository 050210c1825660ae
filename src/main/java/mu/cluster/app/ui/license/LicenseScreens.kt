/*
 * Builds the license screen from the view model's state and turns user actions into navigation
 * events. LicenseScreen collects uiState and hands it to LicenseContent, which wraps everything in
 * LicenseScaffold and switches between a loading view and the license list. Back presses and link
 * clicks do not navigate here. They launch coroutines in the view model's scope that emit
 * Destination values onto its events flow, and failures go through its exceptionHandler.
 */
package mu.cluster.app.ui.license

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
import ui.license.LicenseList
import app.report.LoadingContent
import kotlinx.coroutines.launch

@Composable fun LicenseScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = { showScaffold(title = "", onClickNavigationArrowBack = onBack) },
        content = content
    )
}

@Composable fun LicenseContent(
    uiState: LicenseViewModel.UiState,
    onBack: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    LicenseScaffold(onBack) { paddingValues ->
        when (uiState) {
            // Init lasts until the view model has parsed the bundled license list.
            LicenseViewModel.UiState.Init -> LoadingContent(Modifier, paddingValues)
            is LicenseViewModel.UiState.ContentIsReady -> {
                LicenseList(
                    modifier = Modifier.padding(paddingValues),
                    licenses = uiState.licenses,
                    onClickUrl = onLinkClick
                )
            }
        }
    }
}

@Composable fun LicenseScreen(viewModel: LicenseViewModel, screenTracker: ScreenViewTracker) {
    // collectAsState recomposes this whenever uiState changes, so the screen moves from loading to
    // the list on its own.
    LicenseContent(
        uiState = viewModel.uiState.collectAsState().value,
        onBack = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.events.emit(LicenseViewModel.Destination.Finish)
            }
        },
        onLinkClick = { url ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.events.emit(LicenseViewModel.Destination.Link(url = url))
            }
        }
    )
    // Reports a view of the LICENSES screen to the given tracker.
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.LICENSES)
}
