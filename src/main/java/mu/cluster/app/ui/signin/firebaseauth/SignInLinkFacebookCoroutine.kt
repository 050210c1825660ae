/*
 * Starts a Facebook sign-in by setting isProcessing and emitting SocialProvider.Facebook.
 */
package mu.cluster.app.ui.signin.firebaseauth

import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.update

suspend fun FirebaseAuthSignInViewModel.signInLinkFacebookCoroutine() {
    state.update {
        FirebaseAuthSignInViewModel.ViewModelState(
            isProcessing = true
        )
    }

    // With no buffer, emit suspends until current collectors take the value; if none are
    // collecting, it is dropped.
    events.emit(SocialProvider.Facebook)
}
