package app.signin.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui.common.SignInResult
import kotlinx.coroutines.launch
import mu.cluster.app.ui.signin.SignInActivity
import mu.cluster.app.ui.signin.firebaseauth.HandleAuthSignInCancelCoroutine
import mu.cluster.app.ui.signin.firebaseauth.HandleAuthSignInErrorCoroutine
import mu.cluster.app.ui.signin.firebaseauth.HandleFirebaseAuthErrorCoroutine
import mu.cluster.app.ui.signin.firebaseauth.HandleFirebaseAuthSuccessCoroutine

suspend fun FirebaseAuthInitCoroutine(activity: SignInActivity) {
    // Collection runs only while the activity is at least STARTED and restarts on each return, so
    // results are not handled while stopped.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.firebaseAuthResultDispatcher.result.collect { result ->
            when (result) {
                is SignInResult.Success -> {
                    // Each result is handled in the view model scope with its exception handler,
                    // so the work outlives the collector being cancelled on stop, and a thrown
                    // exception goes to that handler.
                    activity.firebaseAuthViewModel.viewModelScope.launch(
                        activity.firebaseAuthViewModel.exceptionHandler
                    ) {
                        HandleFirebaseAuthSuccessCoroutine(activity.firebaseAuthViewModel)
                    }
                }
                is SignInResult.ErrorWithCredential -> {
                    // The exception is read before launching so the coroutine captures only it
                    // rather than the whole result.
                    val exception = result.exception
                    activity.firebaseAuthViewModel.viewModelScope.launch(
                        activity.firebaseAuthViewModel.exceptionHandler
                    ) {
                        HandleFirebaseAuthErrorCoroutine(activity.firebaseAuthViewModel, exception)
                    }
                }
                is SignInResult.SignInError -> {
                    val exception = result.exception
                    activity.firebaseAuthViewModel.viewModelScope.launch(
                        activity.firebaseAuthViewModel.exceptionHandler
                    ) {
                        HandleAuthSignInErrorCoroutine(activity.firebaseAuthViewModel, exception)
                    }
                }
                is SignInResult.Cancel -> {
                    activity.firebaseAuthViewModel.viewModelScope.launch(
                        activity.firebaseAuthViewModel.exceptionHandler
                    ) {
                        HandleAuthSignInCancelCoroutine(activity.firebaseAuthViewModel)
                    }
                }
            }
        }
    }
}
