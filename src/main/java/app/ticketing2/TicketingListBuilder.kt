/*
 * Builds LazyList content with one TicketingItem per ticket, in list order, and each click passes
 * that row's RoomTicketing to onSelect.
 */
package app.ticketing2

import ticketing.TicketingItem
import ticketing.RedeemCodeLink
import androidx.compose.foundation.lazy.LazyListScope
import mu.cluster.app.model.RoomTicketing

internal class TicketingListBuilder(
    val tickets: List<RoomTicketing>,
    val showFooter: Boolean,
    val onSelect: (RoomTicketing) -> Unit,
    val onLoadMore: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = tickets.size,
            itemContent = {
                TicketingItem(ticketing = tickets[it], onClickTicketing = onSelect)
            }
        )
        // The footer comes after all ticket rows and is still added when tickets is empty; its
        // click runs onLoadMore.
        if (showFooter) {
            scope.item {
                RedeemCodeLink(onClick = onLoadMore)
            }
        }
    }
}
