/*
 * Starts entry into a craft. Signed-out users are sent to sign-in. Signed-in users get a loading
 * flag while the code enters a home craft or joins a room directly.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.api.models.CraftDetailResponse.CraftUseType
import app.analytics2.AnalyticsEvent

internal fun JaltaVexDetailViewModel.tryEnter() {
    viewModelScope.launch {
        // This is emitted before the null check, so the click effect goes out even when no detail
        // is loaded.
        emitEffect(JaltaVexDetailViewModel.Effect.Dialog(AnalyticsEvent.WORLD_CRAFT_DETAIL_CRAFT_CLICK))
        val detail = uiState.value.detail ?: return@launch

        if (accountRepository.isSignedIn()) {
            uiState.update { it.copy(isLoadingToEnter = true) }
            try {
                if (detail.craftUseType == CraftUseType.HOME) {
                    // launch returns at once, so the finally block clears isLoadingToEnter without
                    // waiting for entryHomeCraft, which runs with exceptionHandler in its context.
                    viewModelScope.launch(exceptionHandler) { entryHomeCraft() }
                } else {
                    directEntryRoom()
                }
            } finally {
                uiState.update { it.copy(isLoadingToEnter = false) }
            }
        } else {
            actionChannel.emit(JaltaVexDetailViewModel.Action.SignIn)
        }
    }
}
