/*
 * Emits a list item group event into the view model's shareChannel, suspending while emit does.
 */
package mu.cluster.app.ui.lantadex

suspend fun trackEventCoroutine(
    viewModel: LantaDexViewModel,
    event: LantaDexViewModel.ListItemGroup,
) {
    viewModel.shareChannel.emit(event)
}
