/*
 * Wraps the list of missions found under the JSON key missions.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class MissionsResponse(
    @Json(name = "missions")
    val missions: List<Mission>,
)
