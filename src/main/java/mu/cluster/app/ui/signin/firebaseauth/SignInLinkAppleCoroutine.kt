/*
 * Starts an Apple sign-in: sets isProcessing so the overlay shows, then emits SocialProvider.Apple
 * on events.
 */
package mu.cluster.app.ui.signin.firebaseauth

import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.update

suspend fun FirebaseAuthSignInViewModel.signInLinkAppleCoroutine() {
    state.update {
        FirebaseAuthSignInViewModel.ViewModelState(
            isProcessing = true
        )
    }

    events.emit(SocialProvider.Apple)
}
