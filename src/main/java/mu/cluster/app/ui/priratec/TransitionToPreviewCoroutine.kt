package mu.cluster.app.ui.priratec

/**
 * Coroutine of [PriraTecViewModel.transitionToPreview].
 */
internal class TransitionToPreviewCoroutine(
  val viewModel: PriraTecViewModel,
) {
  suspend operator fun invoke() {
    // Emits only when media is attached; with no priraTecMedia the call returns without any
    // event.
    viewModel.viewModelState.value.priraTecMedia?.also {
      viewModel.eventsFlow.emit(
        PriraTecViewModel.PriraTecEvent.PhotoPreview(
          it.originalUrl
        )
      )
    }
  }
}
