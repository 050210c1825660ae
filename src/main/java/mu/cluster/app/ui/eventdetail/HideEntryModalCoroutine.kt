/*
 * Closes the entry bottom sheet by writing NoEntry into the shared view model state and clearing
 * the dialog parameter.
 */
package mu.cluster.app.ui.eventdetail

import kotlinx.coroutines.flow.update

/**
 * Hides the modal window with entry details
 *
 */
class HideEntryModalCoroutine(
    private val viewModel: EventDetailViewModel,
) {

    operator fun invoke() {
        // update applies the copy atomically, so both fields change in one step.
        viewModel.viewModelState.update {
            it.copy(
                modalBottomSheetType = EventDetailViewModel.EntryAction.NoEntry,
                entryDialogParam = null,
            )
        }
    }
}
