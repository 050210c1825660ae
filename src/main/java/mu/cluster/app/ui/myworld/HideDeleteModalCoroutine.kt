/*
 * Closes the delete sheet by resetting modalBottomSheetType, leaving other state unchanged.
 */
package mu.cluster.app.ui.myworld

import kotlinx.coroutines.flow.update

suspend fun HideDeleteModalCoroutine(viewModel: MyWorldViewModel) {
    viewModel.uiState.update {
        it.copy(modalBottomSheetType = WorldDialogState.None)
    }
}
