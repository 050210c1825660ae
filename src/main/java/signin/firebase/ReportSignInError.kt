package signin.firebase

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel

/**
 * Wraps the error as a consumable event so it is handled once.
 */
suspend fun FirebaseAuthSignInViewModel.reportSignInError(error: Throwable) {
    errorState.value = ConsumableEvents.create(error)
}
