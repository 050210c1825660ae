/*
 * Renders the email verification screen with Compose. EmailVerificationScreen collects the view
 * model's screen state and routes each user action to a view model call or event.
 * EmailVerificationContent picks a loading view or the input form from that state. AppSurface
 * supplies a scaffold whose untitled top bar uses the same back callback.
 */
package mu.cluster.app.ui.emailverification

import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.ClusterAppBar as AppTopBar
import app.report.screenTrackEffect
import app.emailverification.ui.EmailVerificationScreen as EmailVerificationForm
import app.report.LoadingContent
import androidx.compose.runtime.collectAsState
import mu.cluster.app.R

/**
 * App-specific surface wrapper used by [EmailVerificationContent].
 */
@Composable
fun AppSurface(onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    // Scaffold hands its inner padding to content, and both branches below apply it so nothing
    // sits under the top bar.
    Scaffold(
        topBar = { AppTopBar(title = "", onBack = onBack) },
        content = content
    )
}

/**
 * Screen content for the given state; shows a toast while the verification code is marked as sent.
 */
@Composable
fun EmailVerificationContent(
    state: EmailVerificationViewModel.EmailVerificationScreenState,
    onInputChange: (String) -> Unit,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onRequestCode: () -> Unit,
    onHelp: () -> Unit
) {
    // The toast is shown once each time codeSent turns true, not on every recomposition;
    // something else has to clear codeSent.
    if (state is EmailVerificationViewModel.EmailVerificationScreenState.Input && state.codeSent) {
        // The context and message are read here during composition because the LaunchedEffect body
        // is a suspend lambda, not a composable.
        val context = LocalContext.current
        val message = stringResource(R.string.sent_authentication_code_to_your_e_mail_address)
        LaunchedEffect(Unit) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    AppSurface(onBack = onBack) { contentPadding ->
        when (state) {
            is EmailVerificationViewModel.EmailVerificationScreenState.Loading -> {
                // Loading is shown while no email is known yet.
                LoadingContent(Modifier, contentPadding)
            }

            is EmailVerificationViewModel.EmailVerificationScreenState.Input -> {
                // errorType goes in as the form's result, so a RequestError set after a failed
                // confirmation shows in the form; the form's address-change action is wired to
                // help.
                EmailVerificationForm(
                    modifier = Modifier.padding(contentPadding),
                    emailVerification = state.email,
                    emailVerificationResult = state.errorType,
                    onInputCodeChanged = onInputChange,
                    onClickVerification = onConfirm,
                    onClickEmailReSending = onRequestCode,
                    onClickEmailAddressChanging = onHelp
                )
            }
        }
    }
}

/**
 * Main email verification screen composable.
 * Wraps the [EmailVerificationContent] composable and connects to the ViewModel.
 */
@Composable
fun EmailVerificationScreen(
    viewModel: EmailVerificationViewModel,
    screenTracker: ScreenViewTracker,
) {
    // collectAsState recomposes this screen on each screen state the view model emits.
    val screenState by viewModel.screenState.collectAsState()

    // Back and help navigate nowhere themselves; they only post Finish or NavigateToEmailSetting
    // to the view model.
    EmailVerificationContent(
        state = screenState,
        onInputChange = { code -> viewModel.updateInputCode(code) },
        onRequestCode = { viewModel.requestVerificationMail() },
        onConfirm = { viewModel.confirmVerificationCode() },
        onBack = {
            viewModel.onEvent(EmailVerificationViewModel.EmailVerificationEvent.Finish)
        },
        onHelp = {
            viewModel.onEvent(EmailVerificationViewModel.EmailVerificationEvent.NavigateToEmailSetting)
        }
    )

    // Tracked as AnalyticsScreen.EMAIL_VERIFICATION with a tracker that the caller supplies, not
    // the view model.
    screenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.EMAIL_VERIFICATION
    )
}
