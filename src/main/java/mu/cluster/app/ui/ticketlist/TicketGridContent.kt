/*
 * Fills a lazy grid with the tickets of a ready state. The item count comes from the list size,
 * and each index is rendered through TicketListItemLambda, which also receives the click callback.
 */
package mu.cluster.app.ui.ticketlist

import androidx.compose.foundation.lazy.grid.LazyGridScope
import kotlin.jvm.internal.Lambda
import app.ui.ticketlist.ListTicket
import app.ui.ticketlist.TicketGetLambda
import app.ui.ticketlist.TicketListItemLambda

class TicketGridContent(
    private val readyState: TicketListUiState.ContentIsReady,
    private val onTicketClick: (ListTicket) -> Unit
) : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        val tickets = this.readyState.tickets
        val count = tickets.size
        // The content type for each index is resolved from the same list, so it always matches the
        // item being drawn.
        val contentType = TicketGetLambda(tickets)
        val itemContent = TicketListItemLambda(tickets, this.onTicketClick)
        // One grid item per ticket, without keys or custom spans
        scope.items(count, null, null, contentType) { itemContent.invoke(this, it) }
    }
}
