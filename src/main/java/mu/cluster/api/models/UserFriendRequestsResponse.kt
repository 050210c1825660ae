/*
 * Moshi model of a user's pending friend requests, split into incoming and outgoing profile lists.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserFriendRequestsResponse(
    @p_2(name = "incomingRequests")
    val incomingRequests: List<UserProfileResponse>,
    @p_2(name = "outgoingRequests")
    val outgoingRequests: List<UserProfileResponse>
)
