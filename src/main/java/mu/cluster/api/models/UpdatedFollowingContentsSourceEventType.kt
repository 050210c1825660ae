package mu.cluster.api.models

import ff.JsonName

/**
 * Player count is optional and may be absent, unlike the photo URL list.
 */
data class UpdatedFollowingContentsSourceEventType(
    @JsonName("playerPhotoUrls") val playerPhotoUrls: List<String>,
    @JsonName("summary") val summary: EventSummaryType,
    @JsonName("playerCount") val playerCount: Long? = null
)
