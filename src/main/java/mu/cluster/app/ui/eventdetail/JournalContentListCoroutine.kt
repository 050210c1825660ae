/*
 * Emits a navigation to the journal content list, using the event ID as wrsId and the event name
 * as title.
 */
package mu.cluster.app.ui.eventdetail

import app.journal.JournalSource

internal suspend fun EventDetailViewModel.transitionToJournalContentList() {
    // Returns without emitting when no detail is loaded.
    val event = viewModelState.value.eventDetail ?: return
    mutableDestinations.emit(
        EventDetailViewModel.Destination.JournalContentList(
            JournalSource.Event(
                wrsId = event.eventId,
                title = event.name,
            )
        )
    )
}
