/*
 * Handles a sign-in failure by resetting the state, navigating without back stack and emitting the
 * wrapped error.
 */
package mu.cluster.app.ui.pellelio

import androidx.lifecycle.viewModelScope
import app.ui.common.wrapByConsumable as toEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.ui.pellelio.PelleLioViewModel.NavigationTarget
import mu.cluster.app.ui.pellelio.PelleLioViewModel.UiState

fun PelleLioViewModel.handleAuthSignInError(error: Throwable) =
    viewModelScope.launch(dispatcher) {
        uiState.update { UiState(false) }

        // navigateTo launches its own coroutine, so its emission is not ordered against the
        // errorEvent emit below.
        navigateTo(NavigationTarget.PelleLioWithoutBackStack)
        errorEvent.emit(error.toEvent())
    }
