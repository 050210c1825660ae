/*
 * Builds a UserFriendsCountResponse through its KClass, with the count defaulting to 100.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<UserFriendsCountResponse>.fixture(
    friendCount: Long = 100L
): UserFriendsCountResponse = UserFriendsCountResponse(friendCount)
