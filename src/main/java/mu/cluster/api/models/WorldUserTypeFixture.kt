/*
 * Builds WorldUserType test values through a call such as WorldUserType::class.fixture(...), so a
 * caller sets only the fields it needs; the defaults are no tickets, no ticketless entry, and
 * NOT_RELATED.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<WorldUserType>.fixture(
    haveTickets: List<Ticket> = emptyList(),
    isEnterWithoutTicket: Boolean = false,
    friendStatusWithWorldCreator: WorldUserType.FriendStatusWithWorldCreator = WorldUserType.FriendStatusWithWorldCreator.NOT_RELATED,
) = WorldUserType(
    friendStatusWithWorldCreator = friendStatusWithWorldCreator,
    haveTickets = haveTickets,
    isEnterWithoutTicket= isEnterWithoutTicket,
)
