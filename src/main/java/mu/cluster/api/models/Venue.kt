/*
 * Holds one venue as Moshi reads it from JSON and writes it back, with each property bound to its
 * JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * The JSON key "size" fills propertySize. The first six properties are required and non-null,
 * while the last four are nullable and default to null.
 */
public data class Venue(
    @JsonName(name = "group") public val group: GroupSummary,
    @JsonName(name = "name") public val name: String,
    @JsonName(name = "size") public val propertySize: Long,
    @JsonName(name = "thumbnailUrls") public val thumbnailUrls: List<VenueThumbnailType>,
    @JsonName(name = "unitySceneName") public val unitySceneName: String,
    @JsonName(name = "venueId") public val venueId: String,
    @JsonName(name = "description") public val description: String? = null,
    @JsonName(name = "photoUrl") public val photoUrl: String? = null,
    @JsonName(name = "revision") public val revision: VenueRevisionType? = null,
    @JsonName(name = "venueWorldRoomSetId") public val venueWorldRoomSetId: String? = null,
)
