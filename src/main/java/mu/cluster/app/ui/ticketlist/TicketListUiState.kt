/*
 * Models three screen states: tickets ready, nothing to show, or loading; the first two also carry
 * whether a refresh is running.
 */
package mu.cluster.app.ui.ticketlist

import app.ui.ticketlist.ListTicket

sealed interface TicketListUiState {
    data class ContentIsReady(
        val tickets: List<ListTicket>,
        val isRefreshing: Boolean
    ) : TicketListUiState

    data class Empty(
        val isRefreshing: Boolean
    ) : TicketListUiState

    data object Loading : TicketListUiState
}
