/*
 * Binds one RoomTicketing to a selection callback, so invoking it calls onSelect with that
 * ticketing.
 */
package app.ticketing2

import mu.cluster.app.model.RoomTicketing

internal class TicketingCallbackLambda(
    val onSelect: (RoomTicketing) -> Unit,
    val ticketing: RoomTicketing
) : () -> Unit {
    override fun invoke() {
        onSelect(ticketing)
    }
}
