/*
 * Pairs a room's private summary with its staff list, decoded from JSON.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomSummaryAndStaffs(
    @Json(name = "staffs") val staffs: List<RoomStaff>,
    @Json(name = "summary") val summary: RoomPrivateSummary,
)
