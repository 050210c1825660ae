/*
 * Holds a portal entry's id and Pose, plus an optional destination whose Kotlin default is null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomPortalPayload(
    @JsonName(name = "entryId") val entryId: String,
    @JsonName(name = "pose") val pose: Pose,
    @JsonName(name = "destination") val destination: PortalDestination? = null
)
