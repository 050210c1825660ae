/*
 * Renders a selection screen driven by the view model's UI state. LannoLixScreen collects that
 * state and turns user actions into view-model calls. LannoLixScreenStateContent picks the body
 * for the current state. LannoLixScreenContent wraps that body in a Scaffold whose top bar carries
 * the back and done actions.
 */
package mu.cluster.app.ui.lannolix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.screenTrackEffect as ScreenTrackEffect
import app.report.SystemErrorDialog
import app.ui.common.AchievementSelection
import androidx.compose.runtime.collectAsState
import lannolix.AchievementSelectBodyContent
import app.report.LoadingContent as d
import ui.achievementselect.showAchievementSelect

@Composable
internal fun LannoLixScreen(
    viewModel: LannoLixViewModel,
    screenTracker: ScreenViewTracker
) {
    // The delegate recomposes this screen on every state-flow emission and lets uiState be read as
    // a plain value.
    val uiState by viewModel.uiState.collectAsState()
    // Back finishes the screen, a tapped item goes to onSelected, and done starts saving the
    // achievement title.
    LannoLixScreenStateContent(
        uiState = uiState,
        onBack = { viewModel.transitionTo(ResultEvent.Finish) },
        onSelected = { viewModel.onSelected(it) },
        onDone = { viewModel.transitionToSaveAchievementTitle() }
    )
    // The error dialog reads the view model's error flow directly, so it works independently of
    // uiState.
    SystemErrorDialog(systemErrorState = viewModel.errorStateFlow)
    ScreenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.PROFILE_EDIT_ACHIEVEMENT_TITLE
    )
}

@Composable
private fun LannoLixScreenStateContent(
    uiState: LannoLixUiState,
    onBack: () -> Unit,
    onSelected: (AchievementSelection) -> Unit,
    onDone: () -> Unit
) {
    // Done is enabled only in ContentIsReady, so it cannot be pressed while loading.
    LannoLixScreenContent(
        onBack = onBack,
        onDone = onDone,
        doneEnabled = uiState is LannoLixUiState.ContentIsReady
    ) {
        // The when is exhaustive over the sealed interface, so adding a state forces a new branch
        // here.
        when (uiState) {
            LannoLixUiState.Loading -> d(Modifier, it)
            is LannoLixUiState.ContentIsReady -> showAchievementSelect(
                Modifier.padding(it),
                uiState,
                { onSelected(it) }
            )
        }
    }

}

@Composable
internal fun LannoLixScreenContent(
    doneEnabled: Boolean,
    onBack: () -> Unit,
    onDone: () -> Unit,
    content: @Composable ((PaddingValues) -> Unit)
) {
    // The top bar's composable is invoked at once with (), and the inner padding goes to content
    // so the body is not drawn under the bar.
    Scaffold(
        topBar = {
            AchievementSelectBodyContent(
                onBack = onBack,
                onDone = onDone,
                enabled = doneEnabled
            )()
        },
        content = { innerPadding -> content.invoke(innerPadding) }
    )
}
