/*
 * Handles a failed Firebase account link. A user-collision exception triggers a second attempt
 * through accountRepository.linkAuthAccount, and its Cancelled, Error or Success result leads to a
 * success event, an error event or the link-success flow. Any other exception is reported as an
 * error. The finally block resets the state to UiState(false) on every exit, including a throw or
 * cancellation.
 */
package mu.cluster.app.ui.pellelio

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.AuthCredential as LinkCredential
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import app.ui.common.wrapByConsumable as toEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import mu.cluster.app.ui.pellelio.PelleLioViewModel.NavigationTarget
import mu.cluster.app.ui.pellelio.PelleLioViewModel.UiState

fun PelleLioViewModel.handleFirebaseAuthLinkError(
    exception: Exception,
    activity: Activity,
    credential: LinkCredential
) = viewModelScope.launch(dispatcher) {
    try {
        when (exception) {
            is FirebaseAuthUserCollisionException -> {
                when (val result = accountRepository.linkAuthAccount(activity, credential)) {
                    is AccountRepository.AuthResult.Cancelled -> {
                        navigateTo(NavigationTarget.PelleLioWithoutBackStack)
                        // Cancelled is reported as a success: navigation plus a Unit success
                        // event, with no error.
                        successEvent.emit(Unit.toEvent())
                    }

                    is AccountRepository.AuthResult.Error -> {
                        navigateTo(NavigationTarget.PelleLioWithoutBackStack)
                        errorEvent.emit(result.exception.toEvent())
                    }

                    is AccountRepository.AuthResult.Success -> {
                        // This launches a separate coroutine, so the finally below can reset the
                        // state before the refresh finishes; that coroutine resets it again when
                        // it ends.
                        handleFirebaseAuthLinkSuccess()
                    }

                }
            }

            else -> {
                navigateTo(NavigationTarget.PelleLioWithoutBackStack)
                errorEvent.emit(exception.toEvent())
            }
        }
    } finally {
        uiState.update { UiState(false) }
    }
}
