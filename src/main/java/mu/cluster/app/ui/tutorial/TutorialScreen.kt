/*
 * Renders the tutorial UI. TutorialScreen collects the view model's uiState and wires the button
 * callbacks to transitions, while TutorialStateContent picks loading or tutorial content inside a
 * bare Scaffold. Keeping side effects in TutorialScreen lets TutorialStateContent be driven by a
 * plain state and lambdas.
 */
package mu.cluster.app.ui.tutorial

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.report.LoadingContent
import kotlinx.coroutines.launch
import app.report.screenTrackEffect
import oo.TutorialState
import app.ui.tutorial.TutorialContent

@Composable
private fun TutorialScaffold(content: @Composable (innerPadding: PaddingValues) -> Unit)
{
    Scaffold(
        content = { content(it) },
    )
}

@Composable
internal fun TutorialScreen(
    viewModel: TutorialViewModel,
    screenTracker: ScreenViewTracker
) //a wrapper for side-effects only (to separate content responsible for the UI)
{
    TutorialStateContent(
        state = viewModel.uiState.collectAsState().value,
        onStartWelcome = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Launched with exceptionHandler so failures reach errorEvents; the coach mark
                // wall flag is false here, unlike the automatic start in refresh.
                viewModel.transitionToInroomWelcome(isEnableWallModCoachMarkWall = false)
            }
        },
        onSkip = {
            viewModel.transitionTo(TutorialViewModel.Destination.Main)
        },
        onNext = {
            viewModel.transitionTo(TutorialViewModel.Destination.Main)
        },
    )

    // Reports the tutorial screen to the given tracker.
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.TUTORIAL)

}

@Composable
internal fun TutorialStateContent(state: TutorialState, onStartWelcome: () -> Unit, onSkip: () -> Unit, onNext: () -> Unit)
{
    TutorialScaffold {
        // Skip and back both navigate to Main; any state other than Loading or ContentIsReady
        // leaves the scaffold empty.
        when(state)
        {
            is TutorialState.Loading -> LoadingContent(modifier = Modifier, it)
            is TutorialState.ContentIsReady -> TutorialContent(modifier = Modifier, onClickTutorialResumeButton = onStartWelcome, onClickSkipButton = onSkip, onBack = onNext)
            else -> Unit
        }
    }
}
