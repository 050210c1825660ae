/*
 * Starts room entry automatically from the current LantaDex, and does nothing at all when the
 * LantaDex or its entry type is null. After emitting Loading, it either resets to Init and fires
 * entryRequiredEvent, or launches a separate coroutine. That coroutine opens the entry-space modal
 * when a world is selected, and runs the avatar preparation flow otherwise.
 */
package mu.cluster.app.ui.lantadex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import roomentry.RoomEntryType

class PrepareRoomEntryAutoCoroutine(
    val viewModel: LantaDexViewModel
) {
    suspend fun run() {
        val lantaDex =
            viewModel
                .mutableState
                .value
                .lantaDex ?: return
        val roomEntryType =
            lantaDex.roomEntryType ?: return
        viewModel.snackbarChannel
            .emit(LantaDexViewModel.LoadState.Loading)
        if (roomEntryType == RoomEntryType.ENTRY_REQUIRED) {
            viewModel.snackbarChannel
                .emit(LantaDexViewModel.LoadState.Init)
            viewModel.entryRequiredEvent
                .emit(Unit)
        } else {
            val selectedWorldId =
                viewModel
                    .selectedWorldId
            if (viewModel.selectedWorldId.length > 0) {
                // The coroutine is launched, not awaited, so run() returns at once and any failure
                // goes to exceptionHandler instead of the caller.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    OpenEntrySpaceModalCoroutine(
                        selectedWorldId,
                        viewModel,
                        true
                    )()
                }
            } else {
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    PrepareRoomEntryCoroutine(
                        viewModel
                    ).run()
                }
            }
        }
    }
}
