/*
 * Moshi model carrying one friend total, read from the friendCount key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserFriendsCountResponse(
    @p_2(name = "friendCount")
    val friendCount: Long
)
