/*
 * Forwards the given tracking event to the view model's toastChannel through a suspending emit.
 */
package mu.cluster.app.ui.selrotor

import mu.cluster.app.ui.selrotor.SelroTorViewModel.TrackingEvent

class TrackEventAction(
  val viewModel: SelroTorViewModel,
  val event: TrackingEvent,
) {
  suspend fun run() {
    viewModel.toastChannel.emit(event)
  }
}
