/*
 * Builds a UserFriendsResponse through its KClass; the friend list defaults to empty.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<UserFriendsResponse>.fixture(
    users: List<UserProfileResponse> = emptyList()
): UserFriendsResponse = UserFriendsResponse(users = users)
