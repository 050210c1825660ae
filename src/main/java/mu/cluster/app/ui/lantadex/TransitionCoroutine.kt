/*
 * Emits a destination into the view model's portalChannel, suspending as long as emit does.
 */
package mu.cluster.app.ui.lantadex

suspend fun transitionCoroutine(
    viewModel: LantaDexViewModel,
    transition: LantaDexViewModel.Destination,
) {
    viewModel.portalChannel.emit(transition)
}
