/*
 * Builds an EventSummariesPageResponse with an empty event list and a default paging fixture
 * unless arguments override them.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<EventSummariesPageResponse>.fixture(events: List<RoomSummaryAndTicketings> = emptyList(),
                   paging: PagingType = PagingType::class.fixture()): EventSummariesPageResponse =
    EventSummariesPageResponse(events, paging)
