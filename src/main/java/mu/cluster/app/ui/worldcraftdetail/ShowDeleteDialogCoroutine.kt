/*
 * Opens the delete bottom sheet, building its dialog parameters from the loaded detail's thumbnail
 * URL and name.
 */
package mu.cluster.app.ui.worldcraftdetail

import ui.jaltavex.JaltaVexDeleteDialogParam
import kotlinx.coroutines.flow.update

suspend fun JaltaVexDetailViewModel.showDeleteDialogCoroutine() {
    // If no detail is loaded yet, no sheet is shown and the state stays as it is.
    uiState.value.detail?.let { detail ->
        uiState.update {
            it.copy(
                modalBottomSheetType = ModalType.Delete(
                    param = JaltaVexDeleteDialogParam(
                        thumbnailUrl = detail.thumbnailUrl,
                        name = detail.name,
                    ),
                ),
            )
        }
    }
}
