/*
 * Requests navigation by emitting the given destination on the view model's destinationEvents
 * flow.
 */
package mu.cluster.app.ui.messagethread

class TransitionToAction(
  private val viewModel: MessageThreadViewModel,
  private val target: MessageThreadViewModel.Destination
) {

  suspend operator fun invoke() {

    viewModel.destinationEvents.emit(value = target)
  }
}
