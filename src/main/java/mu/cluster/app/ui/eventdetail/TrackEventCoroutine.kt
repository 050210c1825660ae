/*
 * Private helper that emits the given command to mutableCommands.
 */
package mu.cluster.app.ui.eventdetail

private suspend fun EventDetailViewModel.trackEvent(
    event: EventDetailViewModel.Command,
) {
    mutableCommands.emit(event)
}
