/*
 * Builds InboxComponentsType test values through an extension on its KClass, called as
 * InboxComponentsType::class.fixture(), with every field filled unless a caller overrides it.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<InboxComponentsType>.fixture(
    eventWorldRoomSetId: String? = "",
    journalId: String? = "journalId",
    missionId: String? = "missionId",
    totalUserCount: Long? = 0,
    userIds: List<String>? = emptyList(),
    worldWorldRoomSetId: String? = "wrsId",
    spaceId: String? = "spaceId"
) = InboxComponentsType(
    eventWorldRoomSetId = eventWorldRoomSetId,
    journalId = journalId,
    missionId = missionId,
    spaceId = spaceId,
    totalUserCount = totalUserCount,
    userIds = userIds,
    worldWorldRoomSetId = worldWorldRoomSetId
)
