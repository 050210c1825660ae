package mu.cluster.api.models

import json.JsonName

/**
 * Request body carrying only the venue id; the key stays "venueId".
 */
data class RoomVenuePayload(
    @JsonName("venueId") val venueId: String,
)
