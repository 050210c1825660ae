/*
 * Signs in with the credentials, then starts the account check in a separate viewModelScope
 * coroutine whose failures go to exceptionHandler, and clears events without waiting for that
 * check.
 */
package signin

import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.launch
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel

internal suspend fun SignInSignUpViewModel.login(email: String, password: String) {
    signInWithEmailAndPassword(email, password)
    viewModelScope.launch(exceptionHandler) { checkRegisteredAccount() }
    events.value = ConsumableEvents.empty()
}
