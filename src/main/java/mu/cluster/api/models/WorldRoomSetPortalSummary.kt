package mu.cluster.api.models

import json.JsonName

/**
 * Summary of a portal in the world room set, as read from JSON.
 */
data class WorldRoomSetPortalSummary(
    // The portal ID
    @JsonName("id") val id: String,
    
    // The portal name
    @JsonName("name") val name: String,
    
    // The portal thumbnail URL
    @JsonName("thumbnailUrl") val thumbnailUrl: String,
)
