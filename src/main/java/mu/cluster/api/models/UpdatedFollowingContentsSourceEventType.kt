/*
 * Moshi-mapped event entry: its summary, player photo URLs, and an optional player count that
 * stays null when absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UpdatedFollowingContentsSourceEventType(
    @JsonName(name = "playerPhotoUrls") val playerPhotoUrls: List<String>,
    @JsonName(name = "summary") val summary: EventSummaryType,
    @JsonName(name = "playerCount") val playerCount: Long? = null
)
