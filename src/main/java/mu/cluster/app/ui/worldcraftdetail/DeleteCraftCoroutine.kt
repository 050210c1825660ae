/*
 * Deletes the loaded craft after showing loading, then dispatches DeleteAndFinish.
 */
package mu.cluster.app.ui.worldcraftdetail

import kotlinx.coroutines.flow.update

internal suspend fun JaltaVexDetailViewModel.deleteCraft() {
    // With no detail loaded there is nothing to delete.
    val detail = uiState.value.detail ?: return
    uiState.update {
        it.copy(isLoading = true)
    }

    craftRepository.delete(detail.wrsId)
    onAction(JaltaVexDetailViewModel.Action.DeleteAndFinish)
}
