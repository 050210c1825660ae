/*
 * Composable content that hands its stored modifier, tickets and callbacks to TicketingList when
 * invoked.
 */
package app.ticketing2

import ticketing.TicketingList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.model.RoomTicketing

internal class TicketingListLambda(
    val modifier: Modifier,
    val tickets: List<RoomTicketing>,
    val onSelect: (RoomTicketing) -> Unit,
    val enabled: Boolean,
    val onLoadMore: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onLoadMore is wired to the serial code link click, and enabled is passed through as
        // isChatList.
        TicketingList(
            modifier = modifier,
            ticketings = tickets,
            onClickSerialCodeLink = onLoadMore,
            onClickTicketing = onSelect,
            isChatList = enabled
        )
    }
}
