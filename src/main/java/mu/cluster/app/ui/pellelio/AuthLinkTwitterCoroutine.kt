/*
 * Starts a Twitter link in the same way as the Google link, emitting SocialProvider.Twitter
 * instead; the state is replaced with UiState(true) first.
 */
package mu.cluster.app.ui.pellelio

import androidx.lifecycle.viewModelScope
import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.ui.pellelio.PelleLioViewModel.UiState

fun PelleLioViewModel.authLinkTwitter() = viewModelScope.launch(dispatcher) {
    uiState.update { UiState(true) }

    // This runs to completion before the provider is emitted.
    prepareAuthLink()
    authLinkRequest.emit(SocialProvider.Twitter)
}
