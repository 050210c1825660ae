package signin.firebase

import app.ui.common.ConsumableEvents
import mu.cluster.app.model.Result
import mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel

suspend fun FirebaseAuthSignInViewModel.checkRegisteredAccount() {
    // Only a successful login lookup verifies the account; an error is wrapped once for the UI
    // instead.
    when (val result = apiClientWrapper.getLogin()) {
        is Result.Success -> {
            accountRepository.verifyAccount()
            // Loading is set only after verifyAccount returns.
            isLoading.value = true
        }
        is Result.Error -> errorState.value = ConsumableEvents.create(result.exception)
    }
}
