/*
 * Starts a room entry the user asked for on the event detail screen. It emits loading, then
 * branches on the loaded event's entry type. Open types log a click and launch the entry job.
 * Ticketing resets the load state and reloads, and any other type only resets it.
 */
package mu.cluster.app.ui.eventdetail

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.Command
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.LoadState
import roomentry.RoomEntryType

suspend fun EventDetailViewModel.prepareForRoomEntryManually() {
    mutableLoadStates.emit(LoadState.Loading)

    val eventDetail = viewModelState.value.eventDetail
    // With no detail loaded the entry type is null and the else branch runs, so the empty id is
    // never logged.
    val eventId = eventDetail?.eventId ?: ""

    when(eventDetail?.roomEntryType) {
        RoomEntryType.FREE_OPEN,
        RoomEntryType.STAFF_BEFORE_OPEN,
        RoomEntryType.TICKETING_OPEN -> {
            handleCommand(Command.LogClick(
                event = AnalyticsEvent.EVENT_ENTRY_CLICK,
                AnalyticsParam("wrs_id", eventId),
            ))

            viewModelScope.launch(exceptionHandler) {
                PrepareRoomEntryJob(this@prepareForRoomEntryManually).run()
            }
        }
        // Ticketing that is not yet open is not entered here; the detail is reloaded instead.
        RoomEntryType.TICKETING -> {
            mutableLoadStates.emit(LoadState.Init)
            reload()
        }
        else -> {
            mutableLoadStates.emit(LoadState.Init)
        }
    }
}
