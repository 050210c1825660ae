/*
 * Marks the view model as processing first, then emits Twitter as the chosen social provider
 * event.
 */
package mu.cluster.app.ui.signin.firebaseauth

import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.update

suspend fun FirebaseAuthSignInViewModel.signInLinkTwitter() {
  state.update { it.copy(isProcessing = true) }
  events.emit(SocialProvider.Twitter)
}
