/*
 * Request body for aggregating one user's stats by id; the optional stats flag and name list
 * default to false and null when omitted.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class AggregateUserStatsPayload(
    @Json(name = "isSendUserMissionProgressUpdate") val isSendUserMissionProgressUpdate: Boolean,
    @Json(name = "userId") val userId: String,
    @Json(name = "isUpdateSpecifiedUserStats") val isUpdateSpecifiedUserStats: Boolean? = false,
    @Json(name = "userStatsNames") val userStatsNames: List<String>? = null,
)
