/*
 * Starts a Google link: UiState(true) replaces the whole state before any setup runs.
 */
package mu.cluster.app.ui.pellelio

import androidx.lifecycle.viewModelScope
import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.ui.pellelio.PelleLioViewModel.UiState

fun PelleLioViewModel.authLinkGoogle() = viewModelScope.launch(dispatcher) {
    uiState.update { UiState(true) }

    // This finishes before SocialProvider.Google is emitted to authLinkRequest.
    prepareAuthLink()
    authLinkRequest.emit(SocialProvider.Google)
}
