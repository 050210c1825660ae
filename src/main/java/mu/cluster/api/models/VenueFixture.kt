/*
 * Builds a complete Venue from placeholder values through Venue::class.fixture(), so a caller
 * overrides only the fields it needs.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Each nullable field defaults to a non-null value here, unlike in Venue, and group and revision
 * come from their own fixture builders.
 */
public fun KClass<Venue>.fixture(
    group: GroupSummary = GroupSummary::class.fixture(),
    name: String = "name",
    propertySize: Long = 0L,
    thumbnailUrls: List<VenueThumbnailType> = emptyList(),
    unitySceneName: String = "unitySceneName",
    venueId: String = "venueId",
    description: String? = "description",
    photoUrl: String? = "photoUrl",
    revision: VenueRevisionType? = VenueRevisionType::class.fixture(),
    venueWorldRoomSetId: String? = "venueWorldRoomSetId",
): Venue = Venue(
    group = group,
    name = name,
    propertySize = propertySize,
    thumbnailUrls = thumbnailUrls,
    unitySceneName = unitySceneName,
    venueId = venueId,
    description = description,
    photoUrl = photoUrl,
    revision = revision,
    venueWorldRoomSetId = venueWorldRoomSetId,
)
