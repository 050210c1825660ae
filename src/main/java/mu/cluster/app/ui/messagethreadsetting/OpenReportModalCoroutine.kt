/*
 * Switches the view model's shared state so the report bottom sheet is shown.
 */
package mu.cluster.app.ui.messagethreadsetting

import kotlinx.coroutines.flow.update

internal class OpenReportModalCoroutine(
    private val viewModel: MessageThreadSettingViewModel
) {

    suspend fun run() {
        // Clearing the feedback flag hides any message left from an earlier report.
        viewModel.state.update { oldState ->
            oldState.copy(
                modalBottomSheetType = MessageThreadSettingViewModel.ModalBottomSheetType.Report,
                showReportFeedbackMessage = false
            )
        }
    }
}
