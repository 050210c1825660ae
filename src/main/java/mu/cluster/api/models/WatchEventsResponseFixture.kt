/*
 * Builds a response holding one default WatchEvent and default paging, for tests.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<WatchEventsResponse>.fixture(
    events: List<WatchEvent> = listOf(WatchEvent::class.fixture()),
    paging: PagingType = PagingType::class.fixture(),
) = WatchEventsResponse(events, paging)
