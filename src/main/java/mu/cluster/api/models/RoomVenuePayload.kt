/*
 * Single-field Moshi model that serializes a venueId under that JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomVenuePayload(
    @JsonName(name = "venueId") val venueId: String,
)
