/*
 * Forwards the given destination unchanged to the view model's navigation stream.
 */
package mu.cluster.app.ui.journaldetail

internal class TransitionToCoroutine(
    private val viewModel: JournalDetailViewModel,
    private val event: JournalDetailViewModel.Destination
) {

    suspend operator fun invoke() {
        viewModel.mutableNavigation.emit(event)
    }
}
