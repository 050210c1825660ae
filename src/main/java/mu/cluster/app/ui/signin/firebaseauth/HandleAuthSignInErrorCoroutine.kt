/*
 * On a sign-in error, clears the processing flag and wraps the throwable with ConsumableEvents.of
 * in errorState, replacing any earlier error.
 */
package mu.cluster.app.ui.signin.firebaseauth

import app.ui.common.ConsumableEvents
import kotlinx.coroutines.flow.update

suspend fun FirebaseAuthSignInViewModel.handleAuthSignInErrorCoroutine(error: Throwable) {
    state.update {
        FirebaseAuthSignInViewModel.ViewModelState(
            isProcessing = false
        )
    }

    errorState.value = ConsumableEvents.of(error)
}
