/*
 * One room staff entry that pairs a User with a numeric role code.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RoomStaff(
    @p_2(name = "role")
    val role: Long,

    @p_2(name = "user")
    val user: User
)
