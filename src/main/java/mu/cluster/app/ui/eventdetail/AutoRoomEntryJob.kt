/*
 * Starts room entry for the loaded event: with no event detail or no room entry type it returns
 * without emitting anything, otherwise it sets the shared load state to Loading and runs
 * PrepareRoomEntryJob.
 */
package mu.cluster.app.ui.eventdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.LoadState
import roomentry.RoomEntryType

/**
 * Starts the room entry according to the event's room entry type.
 */
internal class AutoRoomEntryJob(private val viewModel: EventDetailViewModel) {
    suspend fun run() {
        val eventDetail = viewModel.viewModelState.value.eventDetail ?: return
        val autoEntryEntryType = eventDetail.roomEntryType ?: return
        viewModel.mutableLoadStates.emit(LoadState.Loading)
        when (autoEntryEntryType) {
            // Direct resets the state to Init first and runs preparation inline, so the caller
            // suspends until the entry dialog state is set.
            RoomEntryType.Direct -> {
                viewModel.mutableLoadStates.emit(LoadState.Init)
                PrepareRoomEntryJob(viewModel).run()
            }
            else -> viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    PrepareRoomEntryJob(viewModel).run()
            }
        }
    }
}
