/*
 * Composable content that shows one TicketingItem for the stored ticketing and forwards its clicks
 * to onSelect.
 */
package app.ticketing2

import ticketing.TicketingItem
import androidx.compose.runtime.Composable
import mu.cluster.app.model.RoomTicketing

internal class TicketingContentLambda(
    val ticketing: RoomTicketing,
    val onSelect: (RoomTicketing) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TicketingItem(ticketing = ticketing, onClickTicketing = onSelect)
    }
}
