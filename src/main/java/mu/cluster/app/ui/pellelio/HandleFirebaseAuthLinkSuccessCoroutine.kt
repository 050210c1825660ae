/*
 * Completes a link by refreshing the account, updating attribution, then signalling
 * AuthLinkCompleted; the state resets to UiState(false) however it ends.
 */
package mu.cluster.app.ui.pellelio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.ui.pellelio.PelleLioViewModel.UiState
import mu.cluster.app.ui.pellelio.PelleLioViewModel.ViewModelEvent
import tracking.updateAdjustAttribution

fun PelleLioViewModel.handleFirebaseAuthLinkSuccess() =
    viewModelScope.launch(dispatcher) {
        try {
            accountRepository.refreshAccountWithAuthProvider()
            adjustWrapper.updateAdjustAttribution()
            // Skipped if either earlier call throws, because the exception leaves the try block
            // first.
            transitionTo(ViewModelEvent.AuthLinkCompleted)
        } finally {
            uiState.update { UiState(false) }
        }
    }
