package signin.firebase

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel

class SignInExceptionHandler(
    private val viewModel: FirebaseAuthSignInViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler
) {
    /**
     * handleException is not a suspend function, so reporting is launched in viewModelScope.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The report runs only while viewModelScope is active; after the view model is cleared it
        // is dropped.
        viewModel.viewModelScope.launch {
            viewModel.reportSignInError(exception)
        }
    }
}
