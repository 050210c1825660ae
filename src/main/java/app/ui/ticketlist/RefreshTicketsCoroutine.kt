/*
 * Reloads the user's own tickets from the view model's API repository and stores them in its state
 * as ListTicket items. The loading flag is set first only when showLoading is true. It is cleared
 * in the same state update that writes the list.
 */
package app.ui.ticketlist

import mu.cluster.api.models.RoomSummary
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.ticketlist.TicketListViewModel

class RefreshTicketsCoroutine(
    private val showLoading: Boolean,
    private val viewModel: TicketListViewModel,
) {
    /**
     * A failed result throws from successOrThrow, so state is not updated and isLoading stays true
     * if it was set.
     */
    suspend fun refresh() {
        if (showLoading) {
            viewModel._state.value = viewModel._state.value
                .copy(isLoading = true)
        }

        viewModel.apiRepository.getOwnTickets().successOrThrow().tickets
            .map {
                // The type is looked up by enum name, so a value missing from WorldRoomSetType
                // throws IllegalArgumentException.
                ListTicket(
                    wrsId = it.room.worldRoomSetId,
                    wrsType = WorldRoomSetType.valueOf(it.room.worldRoomSetType.value),
                    name = it.room.name,
                    displayName = it.room.owner.displayName.orEmpty(),
                    certified = it.room.owner.isCertified,
                    thumbnailUrl = it.room.detail.photoUrl.orEmpty(),
                    eventOpenDatetime = if (it.room.worldRoomSetType == RoomSummary.WorldRoomSetType.EVENT) {
                        // Only event rooms take the reservation open time; every other type gets
                        // null.
                        it.room.reservation.openDatetime
                    } else {
                        null
                    },
                )
            }
            .let { list ->
                viewModel._state.value = viewModel._state.value
                    .copy(tickets = list, isLoading = false)
            }
    }
}
