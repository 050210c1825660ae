package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Defaults equal each property's name, so a swapped field shows up in assertions.
 */
public fun KClass<InboxMissionType>.fixture(
    id: String = "id",
    name: String = "name",
    rewards: List<InboxRewardType> = emptyList(),
): InboxMissionType = InboxMissionType(
    id = id,
    name = name,
    rewards = rewards,
)
