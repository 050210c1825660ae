/*
 * Forwards the given destination into the view model's transitions flow by emitting it.
 */
package mu.cluster.app.ui.accountdelete

suspend fun TransitionToCoroutine(
  viewModel: AccountDeleteViewModel,
  it: AccountDeleteViewModel.Destination,
) {
  viewModel.transitions.emit(it)
}
