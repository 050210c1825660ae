/*
 * Closes any open modal bottom sheet by setting the UI state's modal type to None.
 */
package mu.cluster.app.ui.worldcraftdetail

import kotlinx.coroutines.flow.update

class HideModalJob(private val model: JaltaVexDetailViewModel) {
    operator fun invoke() {
        model.uiState.update {
            it.copy(modalBottomSheetType = ModalType.None)
        }
    }
}
