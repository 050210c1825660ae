/*
 * Builds the email setting screen in three layers. The screen composable collects the view model's
 * UI state and wraps its methods as callbacks, the content composable picks what to draw from that
 * state, and the scaffold supplies the top bar with a back arrow. State flows down as an immutable
 * UiState and user actions flow back up as lambdas, so the lower composables keep no state of
 * their own.
 */
package mu.cluster.app.ui.emailsetting

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.report.screenTrackEffect
import app.report.showScaffold
import app.ui.emailauth.EmailSettingContent as EmailSettingsScreen
import app.report.LoadingContent as d

@Composable
fun EmailSettingScaffold(
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            showScaffold(title = "", onClickNavigationArrowBack = onBackClick)
        },
        content = content
    )
}

@Composable
fun EmailSettingContent(
    uiState: EmailSettingViewModel.UiState,
    updateEmailInput: (String) -> Unit,
    saveEmail: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The when is exhaustive over the sealed UiState, so adding a subclass will not compile until
    // a branch is added here.
    EmailSettingScaffold(
        onBackClick = onBackClick
    ) { paddingValues ->
        when (uiState) {
            is EmailSettingViewModel.UiState.Init -> d(Modifier, paddingValues)
            is EmailSettingViewModel.UiState.ContentIsReady -> EmailSettingsScreen(
                modifier = Modifier.padding(paddingValues),
                emailSetting = uiState.emailSetting,
                onClickSendVerification = saveEmail,
                onInputEmailChanged = updateEmailInput,
            )
        }
    }
}

@Composable
fun EmailSettingScreen(
    viewModel: EmailSettingViewModel,
    screenTracker: ScreenViewTracker,
) {
    // collectAsState starts from the StateFlow's current value and recomposes on each new value.
    val emailSettingUiState = viewModel.uiState.collectAsState().value

    // Back is not handled here; it is emitted as FinishDestination for whatever collects
    // navigationEvents.
    EmailSettingContent(
        uiState = emailSettingUiState,
        updateEmailInput = { viewModel.updateEmailInput(it) },
        saveEmail = { viewModel.saveEmail() },
        onBackClick = { viewModel.navigate(EmailSettingViewModel.Destination.FinishDestination) }
    )

    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.EMAIL_SETTINGS)
}
