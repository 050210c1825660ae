/*
 * Draws one lazy-grid cell as a TicketItem. The caller's item scope supplies placement animation.
 * The cell is then padded, clipped to rounded corners and made clickable, passing its ticket to
 * onTicketClick.
 */
package app.ui.ticketlist

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as z_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import mu.cluster.app.ui.ticketlist.TicketItem

class TicketListItemLambda(
    val tickets: List<ListTicket>,
    val onTicketClick: (ListTicket) -> Unit
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun invoke(foreignContext: z_2, index: Int) {
        // The index must lie within tickets. The captured ticket makes the click report this exact
        // item.
        val ticket = tickets[index]
        // Padding comes before clip and clickable, so clipping and the touch area cover only the
        // inset content.
        TicketItem(
            modifier = with(foreignContext) {
                // animateItemPlacement is only reachable inside the grid item scope, hence the
                // with block.
                Modifier.animateItemPlacement(spring(stiffness = 400.0f, visibilityThreshold = IntOffset(1, 1)))
            }.padding(16.dp).clip(RoundedCornerShape(8)).clickable { onTicketClick(ticket) },
            ticket = ticket
        )
    }
}
