/*
 * Closes the bottom sheet by setting the modal type in the view model state to None.
 */
package mu.cluster.app.ui.messagethreadsetting

import kotlinx.coroutines.flow.update

class HideModalCoroutine(private val viewModel: MessageThreadSettingViewModel) {

    suspend fun invoke() {
        viewModel.state.update { it.copy(
            modalBottomSheetType = MessageThreadSettingViewModel.ModalBottomSheetType.None
        ) }
    }
}
