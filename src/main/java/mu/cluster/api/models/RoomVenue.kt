/*
 * Moshi model of a room venue that binds each JSON key of the same name to a property and nests
 * resources as VenueResources.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * Moshi has no built-in OffsetDateTime adapter, so parsing revisionCreatedAt needs one registered.
 */
data class RoomVenue(
    @JsonName(name = "name") val name: String,
    @JsonName(name = "ownerUserId") val ownerUserId: String,
    @JsonName(name = "resources") val resources: VenueResources,
    @JsonName(name = "revision") val revision: Long,
    @JsonName(name = "revisionCreatedAt") val revisionCreatedAt: OffsetDateTime,
    @JsonName(name = "unityVersion") val unityVersion: String,
    @JsonName(name = "venueId") val venueId: String,
    @JsonName(name = "venueKey") val venueKey: String,
)
