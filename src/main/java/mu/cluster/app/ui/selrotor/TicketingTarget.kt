/*
 * Describes the target of a ticket purchase, either a world or an event, through one shared set of
 * abstract fields.
 */
package mu.cluster.app.ui.selrotor

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.model.WorldRoomSetType

/**
 * Because the class is sealed, World and Event are its only subtypes, and a `when` over it can
 * cover both without an else branch.
 */
sealed class TicketingTarget {
    abstract val wrsId: String
    abstract val name: String
    abstract val displayName: String
    abstract val isCertified: Boolean
    abstract val thumbnailUrl: String
    abstract val webUrl: String

    /**
     * webTicketingUrl is nullable, so callers must handle a target that has no web ticketing page.
     */
    data class World(
        override val wrsId: String,
        val wrsType: WorldRoomSetType,
        override val name: String,
        override val displayName: String,
        val certified: Boolean,
        override val thumbnailUrl: String,
        override val webUrl: String,
        val webTicketingUrl: String?,
    ) : TicketingTarget() {
        /**
         * isCertified only mirrors the certified constructor field, so equals, copy and
         * destructuring use the name certified.
         */
        override val isCertified get() = certified
    }

    /**
     * Event repeats every World field and adds its opening time and schedule type.
     */
    data class Event(
        override val wrsId: String,
        val wrsType: WorldRoomSetType,
        override val name: String,
        override val displayName: String,
        val certified: Boolean,
        override val thumbnailUrl: String,
        override val webUrl: String,
        val webTicketingUrl: String?,
        val eventOpenDateTime: OffsetDateTime,
        val eventScheduleType: EventScheduleType,
    ) : TicketingTarget() {
        override val isCertified get() = certified
    }
}
