/*
 * Sets isProcessing to true on the view model state, then emits Google as a social provider event.
 */
package mu.cluster.app.ui.signin.firebaseauth

import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.update

suspend fun FirebaseAuthSignInViewModel.signInLinkGoogle() {
  state.update { it.copy(isProcessing = true) }
  events.emit(SocialProvider.Google)
}
