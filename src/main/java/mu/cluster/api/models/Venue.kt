package mu.cluster.api.models

import json.JsonName

/**
 * The Kotlin property propertySize is read from and written to the JSON key "size". The four
 * optional fields default to null when the key is absent.
 */
public data class Venue(
    @JsonName("group") public val group: GroupSummary,
    @JsonName("name") public val name: String,
    @JsonName("size") public val propertySize: Long,
    @JsonName("thumbnailUrls") public val thumbnailUrls: List<VenueThumbnailType>,
    @JsonName("unitySceneName") public val unitySceneName: String,
    @JsonName("venueId") public val venueId: String,
    @JsonName("description") public val description: String? = null,
    @JsonName("photoUrl") public val photoUrl: String? = null,
    @JsonName("revision") public val revision: VenueRevisionType? = null,
    @JsonName("venueWorldRoomSetId") public val venueWorldRoomSetId: String? = null,
)
