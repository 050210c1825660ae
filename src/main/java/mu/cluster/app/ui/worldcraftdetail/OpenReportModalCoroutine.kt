/*
 * Opens the report modal by writing it into the view model's shared UI state.
 */
package mu.cluster.app.ui.worldcraftdetail

import kotlinx.coroutines.flow.update

internal class OpenReportModalCoroutine(
    private val viewModel: JaltaVexDetailViewModel,
) {
    operator fun invoke() {
        // The atomic update also clears isLoading and keeps other fields.
        viewModel.uiState.update {
            it.copy(modalBottomSheetType = ModalType.Report, isLoading = false)
        }
    }
}
