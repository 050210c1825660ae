/*
 * Turns a journal's location into a navigation destination. A Craft, Event or World room set type
 * maps to CraftDetail, EventDetail or LantaDex, each carrying the same wrsId. The origin point
 * comes from the saved navigation argument's tracking parameter, and a missing argument finishes
 * the screen instead.
 */
package mu.cluster.app.ui.journaldetail

import app.analytics2.Destination
import app.ui.common.Journal
import em.JournalDetailActivityNavigatorArgs as NavArgument

internal class TransitionToLocationCoroutine(
    private val viewModel: JournalDetailViewModel,
    private val locationAction: Journal.Location
) {

    suspend operator fun invoke() {
        val navArgument = viewModel.savedStateHandle.get<NavArgument>("EXTRA_DATA_JOURNAL_ID")
        if (navArgument == null) {
            viewModel.mutableNavigation.emit(JournalDetailViewModel.Destination.Finish)
            return
        }

        // A RoomEntry tracking parameter passes on its own origin point; None falls back to
        // WrsJournalDetail.
        val entryOriginPoint = when (val entryAction = navArgument.trackingParam) {
            is EntryAction.RoomEntry -> entryAction.roomEntryOriginPoint
            is EntryAction.None -> Destination.WrsJournalDetail
        }

        // This when has no else branch, so it must cover every room set subtype; adding a new
        // subtype requires a matching destination here.
        viewModel.mutableNavigation.emit(
            when (val worldRoomSetType = locationAction.worldRoomSetType) {
                is Journal.WorldRoomSetType2.Craft -> {
                    JournalDetailViewModel.Destination.CraftDetail(
                        wrsId = worldRoomSetType.wrsId,
                        roomEntryOriginPoint = entryOriginPoint
                    )
                }
                is Journal.WorldRoomSetType2.Event -> {
                    JournalDetailViewModel.Destination.EventDetail(
                        wrsId = worldRoomSetType.wrsId,
                        roomEntryOriginPoint = entryOriginPoint
                    )
                }
                is Journal.WorldRoomSetType2.World -> {
                    JournalDetailViewModel.Destination.LantaDex(
                        wrsId = worldRoomSetType.wrsId,
                        roomEntryOriginPoint = entryOriginPoint
                    )
                }
            }
        )
    }
}
