/*
 * On a Firebase authentication error, resets isProcessing to false and publishes the throwable
 * through errorState as a consumable event.
 */
package mu.cluster.app.ui.signin.firebaseauth

import app.ui.common.ConsumableEvents
import kotlinx.coroutines.flow.update

suspend fun FirebaseAuthSignInViewModel.handleFirebaseAuthErrorCoroutine(error: Throwable) {
    state.update {
        FirebaseAuthSignInViewModel.ViewModelState(
            isProcessing = false
        )
    }

    errorState.value = ConsumableEvents.of(error)
}
