/*
 * Handles a cancelled sign-in by resetting the whole UI state to UiState(false); no navigation or
 * event follows.
 */
package mu.cluster.app.ui.pellelio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.ui.pellelio.PelleLioViewModel.UiState

fun PelleLioViewModel.handleAuthSignInCancel() =
    viewModelScope.launch(dispatcher) {
        uiState.update { UiState(false) }
    }
