/*
 * Request payload that lists StaffRoleAndUserIDPayload entries under the staffs key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RoomStaffUpdatePayload(
    @p_2(name = "staffs")
    val staffs: List<StaffRoleAndUserIDPayload>
)
