/*
 * Routes each Firebase sign-in result from the activity's result dispatcher to the matching
 * handler on the sign-in view model while the activity is at least started. Collection runs inside
 * repeatOnLifecycle, so it is cancelled when the activity stops and started again when the
 * activity starts, and this suspend call returns only once the lifecycle is destroyed. Each
 * handler runs in its own coroutine in the view model's scope, with the view model's
 * exceptionHandler in its context. Handler work is therefore not tied to the collection and
 * continues past an activity stop.
 */
package app.signin.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui.common.SignInResult
import app.ui.common.collectEvents
import kotlinx.coroutines.launch
import mu.cluster.app.ui.signin.SignInActivity
import mu.cluster.app.ui.signin.firebaseauth.handleAuthSignInCancelCoroutine
import mu.cluster.app.ui.signin.firebaseauth.handleAuthSignInErrorCoroutine
import mu.cluster.app.ui.signin.firebaseauth.handleFirebaseAuthErrorCoroutine
import mu.cluster.app.ui.signin.firebaseauth.handleFirebaseAuthSuccessCoroutine

suspend fun FirebaseAuthInitCoroutine(activity: SignInActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.firebaseAuthResultDispatcher.result.collectEvents { result ->
            when (result) {
                is SignInResult.Success -> {
                    // Launching instead of calling the handler directly frees the collector at
                    // once for the next result. The four branches differ only in which handler
                    // they call and whether they pass the result's exception.
                    activity.firebaseAuthViewModel.viewModelScope.launch(
                        activity.firebaseAuthViewModel.exceptionHandler
                    ) {
                        activity.firebaseAuthViewModel.handleFirebaseAuthSuccessCoroutine()
                    }
                }
                is SignInResult.ErrorWithCredential -> {
                    val exception = result.exception
                    activity.firebaseAuthViewModel.viewModelScope.launch(
                        activity.firebaseAuthViewModel.exceptionHandler
                    ) {
                        activity.firebaseAuthViewModel.handleFirebaseAuthErrorCoroutine(exception)
                    }
                }
                is SignInResult.SignInError -> {
                    val exception = result.exception
                    activity.firebaseAuthViewModel.viewModelScope.launch(
                        activity.firebaseAuthViewModel.exceptionHandler
                    ) {
                        activity.firebaseAuthViewModel.handleAuthSignInErrorCoroutine(exception)
                    }
                }
                is SignInResult.Cancel -> {
                    activity.firebaseAuthViewModel.viewModelScope.launch(
                        activity.firebaseAuthViewModel.exceptionHandler
                    ) {
                        activity.firebaseAuthViewModel.handleAuthSignInCancelCoroutine()
                    }
                }
            }
        }
    }
}
