/*
 * By default the state holds no ticket list (null) and is not loading.
 */
package mu.cluster.app.ui.ticketlist

import app.ui.ticketlist.ListTicket

data class TicketListViewModelState(
    val tickets: List<ListTicket>? = null,
    val isLoading: Boolean = false
)
