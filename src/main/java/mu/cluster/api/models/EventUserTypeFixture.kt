/*
 * Adds a builder on the EventUserType class reference, so EventUserType::class.fixture() gives a
 * participant with no tickets who is not staff, is not watching and is not related to the owner,
 * and any of these can be overridden.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<EventUserType>.fixture(
    haveTickets: List<Ticket> = emptyList(),
    isParticipant: Boolean = true,
    isStaff: Boolean = false,
    isWatched: Boolean = false,
    friendStatusWithEventOwner: EventUserType.FriendStatusWithEventOwner = EventUserType.FriendStatusWithEventOwner.NOT_RELATED,
) = EventUserType(
    friendStatusWithEventOwner = friendStatusWithEventOwner,
    haveTickets = haveTickets,
    isParticipant = isParticipant,
    isStaff = isStaff,
    isWatched = isWatched,
)
