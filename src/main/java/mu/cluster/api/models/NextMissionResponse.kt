/*
 * Wraps a list of missions under the key missions, the same shape as MissionsResponse.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class NextMissionResponse(
    @Json(name = "missions")
    val missions: List<Mission>,
)
