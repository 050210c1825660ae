/*
 * Clears the processing flag when a sign-in is cancelled, which hides the loading overlay.
 */
package mu.cluster.app.ui.signin.firebaseauth

import kotlinx.coroutines.flow.update

suspend fun FirebaseAuthSignInViewModel.handleAuthSignInCancelCoroutine() {
    state.update {
        FirebaseAuthSignInViewModel.ViewModelState(
            isProcessing = false
        )
    }
}
