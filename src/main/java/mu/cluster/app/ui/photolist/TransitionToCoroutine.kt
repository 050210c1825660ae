/*
 * Forwards any event unchanged to the view model's event stream.
 */
package mu.cluster.app.ui.photolist

import mu.cluster.app.ui.photolist.PhotoListViewModel.Event

/**
 * Emits the given event.
 */
internal suspend fun PhotoListViewModel.transitionTo(
  event: Event,
) {
  mutableEvents.emit(event)
}
