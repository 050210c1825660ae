/*
 * Handles a manual entry request by choosing a path from the current LantaDex entry type.
 * ENTRY_REQUIRED clears loading and launches EntryRequiredCoroutine. The two directly enterable
 * types log a WORLD_ENTRY_CLICK event with the wrs id and launch the avatar preparation flow. Any
 * other type only clears loading. The world id falls back to an empty string when there is no
 * LantaDex.
 */
package mu.cluster.app.ui.lantadex

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import roomentry.RoomEntryType

class PrepareRoomEntryManualCoroutine(
    val viewModel: LantaDexViewModel
) {
    suspend fun run() {
        // Loading is emitted before the null check, so a missing entry type resets the state to
        // Init before returning.
        viewModel.snackbarChannel
            .emit(LantaDexViewModel.LoadState.Loading)
        val worldId =
            viewModel
                .mutableState
                .value
                .lantaDex
                ?.wrsId ?: ""
        val roomEntryType =
            viewModel
                .mutableState
                .value
                .lantaDex
                ?.roomEntryType ?: run {
                    viewModel.snackbarChannel
                        .emit(LantaDexViewModel.LoadState.Init)
                    return
                }
        when {
            // This branch is checked first, so it wins over the ordinal test below.
            roomEntryType == RoomEntryType.ENTRY_REQUIRED -> {
                viewModel.snackbarChannel
                    .emit(LantaDexViewModel.LoadState.Init)
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    EntryRequiredCoroutine(
                        viewModel
                    ).run()
                }
            }
            // Entry types at ordinals 2 and 5 can enter directly
            roomEntryType.ordinal == 2 || roomEntryType.ordinal == 5 -> {
                // The click is logged before the launch, so it is recorded even if avatar
                // preparation later fails.
                viewModel.onEvent(
                    LantaDexViewModel.Event.Analytics(
                        AnalyticsEvent.WORLD_ENTRY_CLICK,
                        arrayOf(AnalyticsParam("wrs_id", worldId))
                    )
                )
                // Loading is not cleared in this branch; PrepareRoomEntryCoroutine emits Init in
                // its finally block once it finishes.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    PrepareRoomEntryCoroutine(
                        viewModel
                    ).run()
                }
            }
            else -> {
                viewModel.snackbarChannel
                    .emit(LantaDexViewModel.LoadState.Init)
            }
        }
    }
}
