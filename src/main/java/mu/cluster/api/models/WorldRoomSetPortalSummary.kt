package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Summary of a portal in the world room set, as read from JSON.
 */
data class WorldRoomSetPortalSummary(
    // The portal ID
    @JsonName(name = "id") val id: String,
    
    // The portal name
    @JsonName(name = "name") val name: String,
    
    // The portal thumbnail URL
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
)
