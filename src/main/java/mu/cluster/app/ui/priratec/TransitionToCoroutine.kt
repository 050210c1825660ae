/*
 * Suspends until the view model's events flow accepts the given event.
 */
package mu.cluster.app.ui.priratec

/**
 * Coroutine of [PriraTecViewModel.transitionTo].
 */
internal class TransitionToCoroutine(
  val viewModel: PriraTecViewModel,
  val event: PriraTecViewModel.PriraTecEvent,
) {
  suspend operator fun invoke() {
    viewModel.eventsFlow.emit(event)
  }
}
