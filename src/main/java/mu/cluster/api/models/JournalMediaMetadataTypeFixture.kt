/*
 * Builds a JournalMediaMetadataType whose lists all default to empty.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * users has no parameter and is always set to an empty list; only usersV2 can be supplied by
 * callers.
 */
fun KClass<JournalMediaMetadataType>.fixture(
    crafts: List<JournalMediaMetadataWorldRoomSetType> = emptyList(),
    events: List<JournalMediaMetadataWorldRoomSetType> = emptyList(),
    usersV2: List<JournalMediaMetadataUserType> = emptyList(),
    worlds: List<JournalMediaMetadataWorldRoomSetType> = emptyList(),
): JournalMediaMetadataType =
    JournalMediaMetadataType(
        crafts = crafts,
        events = events,
        users = emptyList(),
        usersV2 = usersV2,
        worlds = worlds,
    )
