/*
 * Builds the social sign-in screen. SignInScreen collects the view model's uiState and passes it,
 * with one click callback per provider, to SignInContent, which places the sign-in content inside
 * SignInAppBar's scaffold. Each provider button starts a coroutine in the view model's scope that
 * calls the matching sign-in function. A loading overlay follows the isProcessing flag in that
 * state.
 */
package mu.cluster.app.ui.signin.firebaseauth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.report.EventColors
import app.report.LoadingScreen
import app.report.showScaffold
import app.report.TopBarColors
import app.report.signInContent
import kotlinx.coroutines.launch
import mu.cluster.app.R

/**
 * Wraps content in a Scaffold whose top bar holds only the back action, drawn with transparent
 * colors. The inner padding is passed on to content, which has to apply it to stay clear of the
 * bar.
 */
@Composable
fun SignInAppBar(
    onClickNavigationArrowBack: () -> Unit,
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            showScaffold(
                title = "",
                colors = TopBarColors.TransparentColors(contentColor = EventColors.transparent),
                onClickNavigationArrowBack = onClickNavigationArrowBack
            )
        },
        content = content
    )
}

@Composable
fun SignInContent(
    uiEvent: FirebaseAuthSignInViewModel.UiEvent,
    onClickGoogleSignIn: () -> Unit,
    onClickTwitterSignIn: () -> Unit,
    onClickFacebookSignIn: () -> Unit,
    onClickAppleSignIn: () -> Unit,
    onClickNavigationArrowBack: () -> Unit
) {
    SignInAppBar(
        onClickNavigationArrowBack = onClickNavigationArrowBack,
        content = { innerPadding ->
            signInContent(
                modifier = Modifier.padding(innerPadding),
                title = stringResource(id = R.string.sign_in_sns_account_title),
                description = stringResource(id = R.string.sign_in_sns_account_description),
                onClickGoogleSignInButton = onClickGoogleSignIn,
                onClickTwitterSignInButton = onClickTwitterSignIn,
                onClickFaceBookSignInButton = onClickFacebookSignIn,
                onClickAppleSignInButton = onClickAppleSignIn
            )

            if (uiEvent is FirebaseAuthSignInViewModel.UiEvent.ContentIsReady) {
                // The overlay is composed after signInContent in the same slot, and only while
                // isProcessing is true. ContentIsReady is the only UiEvent subtype, so the type
                // check above never filters out a state.
                if (uiEvent.isProcessing) {
                    LoadingScreen()
                }
            }
        }
    )
}

@Composable
fun SignInScreen(
    viewModel: FirebaseAuthSignInViewModel,
    onClickNavigationArrowBack: () -> Unit
) {

    // collectAsState recomposes the screen on every new uiState value.
    val uiState = viewModel.uiState.collectAsState()

    SignInContent(
        uiEvent = uiState.value,
        onClickGoogleSignIn = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Each tap starts a separate coroutine, and nothing here stops a second tap while
                // one is still running. Failures go to exceptionHandler.
                viewModel.signInLinkGoogle()
            }
        },
        onClickTwitterSignIn = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.signInLinkTwitter()
            }
        },
        onClickFacebookSignIn = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.signInLinkFacebookCoroutine()
            }
        },
        onClickAppleSignIn = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.signInLinkAppleCoroutine()
            }
        },
        onClickNavigationArrowBack = onClickNavigationArrowBack
    )
}
