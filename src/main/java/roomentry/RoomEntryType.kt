package roomentry

import mu.cluster.api.models.RoomTicketing
import mu.cluster.app.R
import mu.cluster.app.model.WorldRoomSetType

/**
 * How the user may enter an event's or a world's room. FREE_OPEN, TICKETING_OPEN and
 * STAFF_BEFORE_OPEN enter at once; TICKETING needs a ticket bought first; ENTRY_REQUIRED (worlds)
 * goes through the entry request; DISABLED can't enter. The order is the one the world screen's
 * ordinal check implies (2 and 5 enter directly).
 */
enum class RoomEntryType {
    /**
     * Keep this order: ordinals 2 (FREE_OPEN) and 5 (STAFF_BEFORE_OPEN) are checked by number
     * elsewhere. Direct is 6.
     */
    DISABLED,
    ENTRY_REQUIRED,
    FREE_OPEN,
    TICKETING,
    TICKETING_OPEN,
    STAFF_BEFORE_OPEN,

    /** Enters at once without the entry sheet (the event screen's auto-entry checks it first). */
    Direct;

    /** The types that let the user into the room now: the ones a portal or an entry button may use. */
    val isEnterable: Boolean
        get() = this == FREE_OPEN || this == STAFF_BEFORE_OPEN || this == TICKETING_OPEN || this == Direct

    /** 0 when the user already holds a ticket for the room (the "have a ticket" label shows), else 1. */
    val freeEntryStatus: Int
        get() = if (this == TICKETING_OPEN) 0 else 1

    /** 0 when the room sells tickets (the "other ticket options" link shows), else 1. */
    val paidEntryStatus: Int
        get() = if (this == TICKETING || this == TICKETING_OPEN) 0 else 1

    /** Whether the entry button is enabled: entry is open now, or goes through the entry request. */
    val isLive: Boolean
        get() = isEnterable || this == ENTRY_REQUIRED

    /** Text of the entry button for a room of [type]. */
    fun freeLabel(type: WorldRoomSetType): Int =
        if (type == WorldRoomSetType.Event) R.string.enter_join_event_button else R.string.enter_join_space_button

    /**
     * Room types are decided here from four facts. Direct and ENTRY_REQUIRED never come out of
     * from().
     */
    companion object {
        /**
         * Before opening time only staff may enter; once open, an event without ticketings is free,
         * and one with ticketings is open to holders of a VIP ticket, else it needs a ticket.
         */
        fun from(isStaff: Boolean, isTimeOpen: Boolean, isBuyVIPTicket: Boolean, ticketings: List<RoomTicketing>?): RoomEntryType = when {
            // The time check comes first, so before opening, tickets and VIP status don't matter.
            !isTimeOpen -> if (isStaff) STAFF_BEFORE_OPEN else DISABLED
            // A null ticketings list and an empty one both mean a free room.
            ticketings.isNullOrEmpty() -> FREE_OPEN
            // A VIP ticket opens a room that sells tickets.
            isBuyVIPTicket -> TICKETING_OPEN
            else -> TICKETING
        }
    }
}
