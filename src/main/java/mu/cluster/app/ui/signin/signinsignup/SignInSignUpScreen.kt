/*
 * Builds the sign-in/sign-up screen. A stateless content composable renders the buttons and the
 * loading overlay. A stateful wrapper collects the view model's state and email-dialog event,
 * shows the login dialog while that event is pending, and maps each button to a view-model action.
 * Suspending actions launch in viewModelScope with the view model's exception handler, so they are
 * tied to the view model's lifetime rather than to composition, and uncaught failures go to that
 * handler.
 */
package mu.cluster.app.ui.signin.signinsignup

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.report.LoadingScreen
import app.report.ReportDialogs.rememberConsumable
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.launch
import signin.login as signInLogin
import signin.resetAccountWithNavigateFirebaseAuth as signInResetAccount
import signin.showEmailLoginDialog as signInEmailDialog
import app.login.ShowLoginDialog
import app.login.SignInSignUpContent
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel.ContentState
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel.Destination

@Composable
fun SignInSignUpScreenContent(
    versionName: String,
    uiState: ContentState,
    onLoginWithNewAccount: () -> Unit,
    onResumeAccount: () -> Unit,
    onLoginWithEmail: () -> Unit,
    onBrowseAsGuest: (Destination) -> Unit,
) {
    SignInSignUpContent(
        versionName,
        onLoginWithNewAccount,
        onResumeAccount,
        onLoginWithEmail,
        onBrowseAsGuest,
    )

    // The overlay appears only when content is ready and a job has set isProcessing; other
    // ContentState variants never show it.
    if (uiState is ContentState.ContentIsReady && uiState.isProcessing) {
        LoadingScreen()
    }
}

@Composable
internal fun SignInSignUpScreen(
    viewModel: SignInSignUpViewModel,
    screenTracker: ScreenViewTracker,
    navigateToFirebaseAuth: () -> Unit
) {

    val uiState by viewModel.uiState.collectAsState()
    val emailEvent by viewModel.eventFlow.collectAsState()

    // A null event is replaced by an empty one so rememberConsumable always receives a value; its
    // enabled flag gates the dialog below.
    val emailDialogEvent = rememberConsumable(emailEvent ?: ConsumableEvents.empty())
    val context = LocalContext.current
    val versionName = remember { "Ver.2.112.2402131252(83684)" }

    if (emailDialogEvent.enabled) {
        // Because this call sits in the composable body, the email-login screen view is tracked on
        // every recomposition while the dialog is enabled.
        screenTracker.trackScreenView("SignInActivity", AnalyticsScreen.EMAIL_LOGIN)

        ShowLoginDialog(
            emailDialogEvent,
            onClickLoginButton = { email, password ->
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    viewModel.signInLogin(email, password)
                }
            },
            onClickLicenseButton = {
                viewModel.transitionTo(Destination.LicenseDestination)
            },
            onClickTosButton = {
                viewModel.transitionTo(Destination.BrowseTosDestination)
            })
    }

    SignInSignUpScreenContent(
        versionName = versionName,
        onLoginWithNewAccount = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Starting a new account resets the current one first; the job sets isProcessing
                // and, on success, emits the anonymous sign-in destination.
                resetAccountWithTransitionSignInAnonymouslyJob(viewModel, context)
            }
        },
        onResumeAccount = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.signInResetAccount(context, navigateToFirebaseAuth)
            }
        },
        onLoginWithEmail = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.signInEmailDialog()
            }
        },
        onBrowseAsGuest = { destination: Destination ->
            viewModel.transitionTo(destination)
        },
        uiState = uiState,
    )
}
