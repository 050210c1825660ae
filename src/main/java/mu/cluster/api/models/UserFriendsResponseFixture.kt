package mu.cluster.api.models

import fixture.FixtureBuilder

/**
 * Defaults to no friends, exercising empty-list handling.
 */
fun FixtureBuilder<UserFriendsResponse>.fixture(
    users: List<UserProfileResponse> = emptyList()
): UserFriendsResponse = UserFriendsResponse(users = users)
