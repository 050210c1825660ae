/*
 * Moshi model that wraps the friend list as user profiles under users.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserFriendsResponse(
    @p_2(name = "users")
    val users: List<UserProfileResponse>
)
