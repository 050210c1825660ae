package app.ui.ticketlist

import a4.d1_2
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import f0.z_2
import k0.g_2
import mu.cluster.app.ui.ticketlist.TicketItem
import app.oblanex.i1_2
import w2.k_2
import y.m_2

class TicketListItemLambda(
    val tickets: List<ListTicket>,
    val onTicketClick: (ListTicket) -> Unit
) {

    @Composable
    fun invoke(foreignContext: z_2, index: Int) {
        // The index must be within tickets, or this throws before anything is drawn.
        val ticket = tickets[index]
        // The click handler reports the ticket read for this index during composition, so the
        // callback always gets the item shown in this row.
        TicketItem(
            modifier = d1_2.i(
                androidx.compose.foundation.layout.f_2.f(
                    foreignContext.a(m_2.d(400.0f, k_2(i1_2.b(1, 1)), 1)),
                    16
                ),
                g_2.a(8)
            ).clickable { onTicketClick(ticket) },
            ticket = ticket
        )
    }
}
