package roomentry

import mu.cluster.api.models.RoomTicketing

/**
 * How the user may enter an event's or a world's room. FREE_OPEN, TICKETING_OPEN and
 * STAFF_BEFORE_OPEN enter at once; TICKETING needs a ticket bought first; ENTRY_REQUIRED (worlds)
 * goes through the entry request; DISABLED can't enter. The order is the one the world screen's
 * ordinal check implies (2 and 5 enter directly).
 */
enum class RoomEntryType {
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

    companion object {
        /**
         * Before opening time only staff may enter; once open, an event without ticketings is free,
         * and one with ticketings is open to holders of a VIP ticket, else it needs a ticket.
         */
        fun from(isStaff: Boolean, isTimeOpen: Boolean, isBuyVIPTicket: Boolean, ticketings: List<RoomTicketing>?): RoomEntryType = when {
            !isTimeOpen -> if (isStaff) STAFF_BEFORE_OPEN else DISABLED
            ticketings.isNullOrEmpty() -> FREE_OPEN
            isBuyVIPTicket -> TICKETING_OPEN
            else -> TICKETING
        }
    }
}
