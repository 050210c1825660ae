/*
 * Response listing a room's staff, each entry a RoomStaff with a role code and a user.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RoomStaffsResponse(
    @p_2(name = "staffs")
    val staffs: List<RoomStaff>
)
