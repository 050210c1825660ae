/*
 * Turns a journal's location into a one-shot navigation event on thanksDialogState. The
 * Destination comes from the list's source, and the event type comes from the location's
 * world-room-set kind. If there is no source, Finish is posted instead.
 */
package mu.cluster.app.ui.journalcontentlist

import app.analytics2.Destination
import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.journal.JournalSource

internal class TransitionToLocationUpdate(
    private val viewModel: JournalContentListViewModel,
    private val location: Journal.Location
) {
    suspend fun run() {
        val state = viewModel.thanksDialogState
        val args = viewModel.getArgs() ?: let {
            state.value = ConsumableEvents.of(JournalContentListViewModel.NavigationEvent.Finish)
            return
        }

        val destination = when (args) {
            is JournalSource.Event,
            is JournalSource.World -> Destination.WrsJournalList
            is JournalSource.User -> Destination.UserJournalList
        }

        val loc = location.worldRoomSetType
        // Craft, Event and World locations map to CraftDetail, EventDetail and LantaDex. Each
        // event carries the location's wrsId and the destination chosen above.
        val effect = when (loc) {
            is Journal.WorldRoomSetType2.Craft -> {
                JournalContentListViewModel.NavigationEvent.CraftDetail(loc.wrsId, destination)
            }
            is Journal.WorldRoomSetType2.Event -> {
                JournalContentListViewModel.NavigationEvent.EventDetail(loc.wrsId, destination)
            }
            is Journal.WorldRoomSetType2.World -> {
                JournalContentListViewModel.NavigationEvent.LantaDex(loc.wrsId, destination)
            }
        }

        state.value = ConsumableEvents.of(effect)
    }
}
