/*
 * Builds a WorldRoomSetLiveEntry with no users, a moreCount of zero and isMoreSymbol false unless
 * the caller overrides them.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<WorldRoomSetLiveEntry>.fixture(
    isMoreSymbol: Boolean = false,
    moreCount: Int = 0,
    users: List<User> = emptyList(),
): WorldRoomSetLiveEntry = WorldRoomSetLiveEntry(
    isMoreSymbol = isMoreSymbol,
    moreCount = moreCount,
    users = users,
)
