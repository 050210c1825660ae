/*
 * Posts a one-shot navigation event to one journal's detail screen, tagged with a Destination
 * chosen from the list's source.
 */
package mu.cluster.app.ui.journalcontentlist

import app.analytics2.Destination
import app.ui.common.ConsumableEvents
import app.journal.JournalSource

internal class TransitionToJournalDetailUpdate(
    private val viewModel: JournalContentListViewModel,
    private val journalId: String
) {
    suspend fun run() {
        val state = viewModel.thanksDialogState
        val args = viewModel.getArgs() ?: let {
            state.value = ConsumableEvents.of(JournalContentListViewModel.NavigationEvent.Finish)
            return
        }

        // Event and World sources share the WRS destination, and User sources get the user one. A
        // new source type would need a branch here, since this when has no else.
        val destination = when (args) {
            is JournalSource.Event,
            is JournalSource.World -> Destination.WrsJournalDetail
            is JournalSource.User -> Destination.UserJournalDetail
        }
        
        state.value =
            ConsumableEvents.of(JournalContentListViewModel.NavigationEvent.JournalDetail(
                journalId,
                destination
            ))
    }
}
