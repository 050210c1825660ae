/*
 * Builds a RoomSummaryAndTicketings with a default summary fixture, no ticketings and no archive.
 * Any of these can be overridden by name.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<RoomSummaryAndTicketings>.fixture(
    summary: RoomSummary = RoomSummary::class.fixture(),
    ticketings: List<RoomTicketing> = listOf(),
    archive: Archive? = null,
) = RoomSummaryAndTicketings(
    summary,
    ticketings,
    archive,
)
