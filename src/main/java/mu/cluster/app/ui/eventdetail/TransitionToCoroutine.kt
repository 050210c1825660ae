/*
 * Private helper that emits the given destination to mutableDestinations.
 */
package mu.cluster.app.ui.eventdetail

private suspend fun EventDetailViewModel.transitionTo(
    dialog: EventDetailViewModel.Destination,
) {
    mutableDestinations.emit(dialog)
}
