/*
 * Fetches the login and, if it fails, posts an Error's exception as a one-shot event and stops; if
 * it succeeds, checks the account and sets isLoading.
 */
package signin

import app.ui.common.ConsumableEvents
import mu.cluster.app.model.Result
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel

internal suspend fun SignInSignUpViewModel.checkRegisteredAccount() {
    val result = apiClientWrapper.getLogin()
    // A result that is neither Success nor Error returns without posting any event.
    if (result !is Result.Success) {
        if (result is Result.Error) {
            errors.value = ConsumableEvents.of(result.exception)
        }
        return
    }
    accountRepository.checkAccount()
    isLoading.value = true
}
