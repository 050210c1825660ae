/*
 * Connects the provider-linking screen's view model, auth client and auth repository through four
 * lifecycle-bound collectors. When the view model requests a provider, that provider's sign-in
 * starts on the activity. The repository's results go back to the view model's handlers, and the
 * view model's success and error events end in a restart or an error dialog. Each function
 * suspends in repeatOnLifecycle(STARTED) until the activity is destroyed, so each needs its own
 * coroutine, and nothing is collected while the activity is stopped.
 */
package mu.cluster.app.ui.pellelio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.SignInResult
import app.ui.common.SocialProvider
import app.ui.common.collectEvents
import app.window.restartOrFinish

/** Starts the provider's sign-in that the view model asks for (authLinkGoogle, ...). */
internal suspend fun PelleLioActivity.setupObserve() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.authLinkRequest.collect { provider ->
            when (provider) {
                is SocialProvider.Google -> firebaseAuthClient.signInWithGoogle(this@setupObserve)
                is SocialProvider.Twitter -> firebaseAuthClient.signInWithTwitter(this@setupObserve)
                is SocialProvider.Facebook -> firebaseAuthClient.signInWithFacebook(this@setupObserve)
                is SocialProvider.Apple -> firebaseAuthClient.signInWithApple(this@setupObserve)
            }
        }
    }
}

/**
 * The provider's account was already someone's: after the collision retry (handleFirebaseAuthLinkError)
 * the app restarts on whichever account is now signed in.
 */
internal suspend fun PelleLioActivity.observeAlreadyLogin() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.successEvent.collectEvents { restartOrFinish() }
    }
}

/** Hands each sign-in result of the provider to the view model. */
internal suspend fun PelleLioActivity.observeLinkState() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only the credential-carrying error passes the activity and the credential, which
        // handleFirebaseAuthLinkError needs for its collision retry; the other results pass at
        // most the exception.
        authRepository.result.collectEvents { result ->
            when (result) {
                is SignInResult.Success -> viewModel.handleFirebaseAuthLinkSuccess()
                is SignInResult.ErrorWithCredential ->
                    viewModel.handleFirebaseAuthLinkError(result.exception, this@observeLinkState, result.credential)
                is SignInResult.SignInError -> viewModel.handleAuthSignInError(result.exception)
                is SignInResult.Cancel -> viewModel.handleAuthSignInCancel()
            }
        }
    }
}

/** Shows the view model's errors (failed links and failures of its coroutines). */
internal suspend fun PelleLioActivity.initFirebaseAuthClient() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The trailing empty lambda is the dialog's callback, so dismissing the dialog does
        // nothing further.
        viewModel.errorEvent.collectEvents { errorUtil.showErrorDialog(this@initFirebaseAuthClient, it) {} }
    }
}
