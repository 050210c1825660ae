package mu.cluster.api.models

import json.JsonName
import java.time.OffsetDateTime

/**
 * Every field is non-null with no default, so a payload missing any of these keys cannot build
 * this class; revision and revisionCreatedAt identify one version of the venue.
 */
data class RoomVenue(
    @JsonName("name") val name: String,
    @JsonName("ownerUserId") val ownerUserId: String,
    @JsonName("resources") val resources: VenueResources,
    @JsonName("revision") val revision: Long,
    @JsonName("revisionCreatedAt") val revisionCreatedAt: OffsetDateTime,
    @JsonName("unityVersion") val unityVersion: String,
    @JsonName("venueId") val venueId: String,
    @JsonName("venueKey") val venueKey: String,
)
