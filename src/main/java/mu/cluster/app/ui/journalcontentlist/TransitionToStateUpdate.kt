/*
 * Posts the given navigation event unchanged as a one-shot event on thanksDialogState, with no
 * checks of its own.
 */
package mu.cluster.app.ui.journalcontentlist

import app.ui.common.ConsumableEvents

internal class TransitionToStateUpdate(
    private val viewModel: JournalContentListViewModel,
    private val state: JournalContentListViewModel.NavigationEvent
) {
    suspend fun run() {
        viewModel.thanksDialogState.value = ConsumableEvents.of(state)
    }
}
