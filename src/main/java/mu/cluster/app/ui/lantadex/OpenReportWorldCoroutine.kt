/*
 * Replaces the current bottom sheet in the view model state with the report dialog and leaves
 * every other state field as it was.
 */
package mu.cluster.app.ui.lantadex

import kotlinx.coroutines.flow.update

internal class OpenReportWorldCoroutine(
    private val viewModel: LantaDexViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            mutableState.update {
                it.copy(
                    modalBottomSheetType = LantaDexViewModel.EntryDialog.ReportDialog,
                )
            }
        }
    }
}
