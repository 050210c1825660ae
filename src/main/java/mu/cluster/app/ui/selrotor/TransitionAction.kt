/*
 * Emits the stored destination on the view model's destinationChannel each time run is called.
 */
package mu.cluster.app.ui.selrotor

import mu.cluster.app.ui.selrotor.SelroTorViewModel.Destination

class TransitionAction(
  val viewModel: SelroTorViewModel,
  val effect: Destination,
) {
  suspend fun run() {
    viewModel.destinationChannel.emit(effect)
  }
}
