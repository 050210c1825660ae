package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Each argument defaults to empty or a fixture so tests set only what they check; named arguments
 * keep spaces mapped despite its different position.
 */
public fun KClass<InboxListResponse>.fixture(
    events: List<InboxEventType> = emptyList(),
    inboxContents: List<InboxContent> = emptyList(),
    journals: List<InboxJournalType> = emptyList(),
    missions: List<InboxMissionType> = emptyList(),
    paging: PagingType = PagingType::class.fixture(),
    users: List<InboxUserType> = emptyList(),
    worlds: List<InboxWorldType> = emptyList(),
    spaces: List<InboxSpaceType> = emptyList(),
): InboxListResponse = InboxListResponse(
    events = events,
    inboxContents = inboxContents,
    journals = journals,
    missions = missions,
    paging = paging,
    spaces = spaces,
    users = users,
    worlds = worlds,
)
