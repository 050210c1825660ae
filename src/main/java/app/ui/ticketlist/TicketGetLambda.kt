/*
 * Function that returns null for every in-range ticket index.
 */
package app.ui.ticketlist

class TicketGetLambda(
    private val tickets: List<ListTicket>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Out-of-range indexes throw.
        tickets[index]
        return null
    }
}
