/*
 * Closes the entry bottom sheet by setting the dialog type to NoneDialog.
 */
package mu.cluster.app.ui.lantadex

import kotlinx.coroutines.flow.update

internal suspend fun LantaDexViewModel.hideEntryModal() {
    mutableState.update {
        it.copy(modalBottomSheetType = LantaDexViewModel.EntryDialog.NoneDialog)
    }
}
