/*
 * Resets the load state to Init, then navigates to ticketing for the currently loaded event's id.
 */
package mu.cluster.app.ui.eventdetail

internal suspend fun EventDetailViewModel.openTicketing() {
    val eventId = viewModelState.value.eventDetail?.eventId.orEmpty()
    mutableLoadStates.emit(EventDetailViewModel.LoadState.Init)
    navigate(EventDetailViewModel.Destination.Ticketing(eventId))
}
