/*
 * Models the two shapes of ticketing screen data, one for events and one for worlds, and the
 * sealed base holds the fields they share so the UI can read either one.
 */
package mu.cluster.app.ui.ticketing

import java.time.OffsetDateTime
import mu.cluster.app.model.RoomTicketing
import mu.cluster.app.model.WorldRoomSetType

sealed class TicketingState {
    abstract val wrsId: String
    abstract val wrsType: WorldRoomSetType
    abstract val name: String
    abstract val balance: Long
    abstract val ticketingList: List<RoomTicketing>
    /**
     * Nullable, so a state may carry no web ticketing URL.
     */
    abstract val webTicketingUrl: String?
    abstract val showSerialCodeLink: Boolean

    /**
     * Only the event variant carries eventOpenDateTime, and since both variants are data classes,
     * equality and copy cover every listed field.
     */
    data class Event(
        override val wrsId: String,
        override val wrsType: WorldRoomSetType,
        override val name: String,
        override val balance: Long,
        override val ticketingList: List<RoomTicketing>,
        override val webTicketingUrl: String?,
        override val showSerialCodeLink: Boolean,
        val eventOpenDateTime: OffsetDateTime,
    ): TicketingState()

    data class World(
        override val wrsId: String,
        override val wrsType: WorldRoomSetType,
        override val name: String,
        override val balance: Long,
        override val ticketingList: List<RoomTicketing>,
        override val webTicketingUrl: String?,
        override val showSerialCodeLink: Boolean,
    ): TicketingState()
}
