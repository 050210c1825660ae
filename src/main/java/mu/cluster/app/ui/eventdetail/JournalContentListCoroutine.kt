package mu.cluster.app.ui.eventdetail

import app.journal.JournalSource

private suspend fun EventDetailViewModel.transitionToJournalContentList() {
    // Does nothing until the event detail has loaded.
    val event = viewModelState.value.eventDetail ?: return
    mutableDialogs.emit(
        EventDetailViewModel.Destination.JournalContentList(
            JournalSource.Event(
                id = event.eventId,
                eventName = event.eventName,
            )
        )
    )
}
