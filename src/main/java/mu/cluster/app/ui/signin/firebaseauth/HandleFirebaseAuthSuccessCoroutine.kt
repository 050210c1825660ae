/*
 * After Firebase authentication succeeds, runs checkRegisteredAccount in a new coroutine under
 * exceptionHandler and clears the processing flag.
 */
package mu.cluster.app.ui.signin.firebaseauth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signin.firebase.checkRegisteredAccount

suspend fun FirebaseAuthSignInViewModel.handleFirebaseAuthSuccessCoroutine() {
    try {
        // launch returns once the job is started, so finally clears isProcessing without waiting
        // for checkRegisteredAccount.
        viewModelScope.launch(exceptionHandler) {
            checkRegisteredAccount()
        }
    }
    finally {
        state.update {
            FirebaseAuthSignInViewModel.ViewModelState(
                isProcessing = false
            )
        }
    }
}
