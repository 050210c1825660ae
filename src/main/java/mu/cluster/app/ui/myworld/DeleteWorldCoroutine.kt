/*
 * Deletes a world while the UI shows progress: it sets isDeleting and closes any sheet, runs
 * WorldDeleter in the repository's coroutine scope, then clears isDeleting and signals navigation.
 */
package mu.cluster.app.ui.myworld

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import cluster.app.data.repository.WorldDeleter

suspend fun DeleteWorldCoroutine(viewModel: MyWorldViewModel, worldId: String) {
    viewModel.uiState.update {
        it.copy(isDeleting = true, modalBottomSheetType = WorldDialogState.None)
    }
    withContext(viewModel.worldRepository.coroutineScope) {
        WorldDeleter(viewModel.worldRepository, worldId).delete()
    }
    viewModel.uiState.update {
        it.copy(isDeleting = false, modalBottomSheetType = WorldDialogState.None)
    }
    viewModel.navigationChannel.emit(Unit)
}
