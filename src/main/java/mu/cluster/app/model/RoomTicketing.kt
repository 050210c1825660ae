/*
 * Converts ticketing records from a world or event response into app-side RoomTicketing values,
 * giving each one a status worked out against the tickets the requesting user holds. The list
 * extensions then handle serial-code ticketings: one drops them, and the other reports whether any
 * exist.
 */
package mu.cluster.app.model

import android.view.View
import java.time.OffsetDateTime
import mu.cluster.api.models.EventDetailResponse
import mu.cluster.api.models.Ticket
import mu.cluster.api.models.LantaDexResponse

data class RoomTicketing(
    val ticketingId: String,
    val description: String,
    val price: Long,
    val soldOut: Boolean,
    val startAt: OffsetDateTime,
    val endAt: OffsetDateTime,
    val userPermissionSet: Long,
    val status: EventTicketingStatus,
    val showSalesPeriod: Boolean,
    val exchangeMethod: mu.cluster.api.models.RoomTicketing.ExchangeMethod?
) {
    /**
     * Visibility depends only on showSalesPeriod; the endAt value itself is not checked.
     */
    fun visibilityEndAt(): Int = if (showSalesPeriod) View.VISIBLE else View.GONE

    companion object {
        fun createList(world: LantaDexResponse): List<RoomTicketing> {
            // A missing requestUserStatus counts as holding no tickets, so every ticketing still
            // gets a status.
            val haveTickets = world.requestUserStatus?.haveTickets ?: emptyList()
            return createList(haveTickets, world.ticketings)
        }

        fun createList(event: EventDetailResponse): List<RoomTicketing> {
            val haveTickets = event.requestUserStatus?.haveTickets ?: emptyList()
            return createList(haveTickets, event.ticketings)
        }

        /**
         * The result keeps the order and size of ticketings, and every item's status is checked
         * against the same haveTickets list.
         */
        fun createList(
            haveTickets: List<Ticket>,
            ticketings: List<mu.cluster.api.models.RoomTicketing>
        ): List<RoomTicketing> = ticketings.map {
            RoomTicketing(
                ticketingId = it.id,
                description = it.description,
                price = it.price,
                soldOut = it.soldOut,
                startAt = it.startAt,
                endAt = it.endAt,
                userPermissionSet = it.userPermissionSet,
                status = EventTicketingStatus.getStatus(haveTickets, it),
                showSalesPeriod = it.showSalesPeriod,
                exchangeMethod = it.exchangeMethod
            )
        }
    }
}

/**
 * Keeps every ticketing whose exchange method is not SERIAL_CODE, including null, in its original
 * order.
 */
fun List<RoomTicketing>.filteredTicketingList(): List<RoomTicketing> =
    mapNotNull { roomTicketing ->
        if (roomTicketing.exchangeMethod != mu.cluster.api.models.RoomTicketing.ExchangeMethod.SERIAL_CODE) {
            roomTicketing
        } else {
            null
        }
    }

/**
 * Returns false for an empty list.
 */
fun List<RoomTicketing>.showSerialCodeLink(): Boolean =
    this.any { roomTicketing ->
        roomTicketing.exchangeMethod == mu.cluster.api.models.RoomTicketing.ExchangeMethod.SERIAL_CODE
    }
