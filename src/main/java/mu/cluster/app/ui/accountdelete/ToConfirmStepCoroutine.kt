/*
 * Emits the Confirm step into the view model's steps flow from a coroutine.
 */
package mu.cluster.app.ui.accountdelete

suspend fun ToConfirmStepCoroutine(viewModel: AccountDeleteViewModel) {
  viewModel.steps.emit(AccountDeleteViewModel.Step.Confirm)
}
