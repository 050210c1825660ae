/*
 * Wraps the missions array of a response as a list of Mission.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ClientMissionsResponse(
    @JsonName(name = "missions") val missions: List<Mission>
)
