/*
 * Models one hot live item whose contentType is Event or Space, read from JSON by Moshi under
 * matching key names. eventInfo, playerCount and spaceInfo are nullable with null defaults, so
 * callers may leave them out.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LiveActivityHotContent(
    @JsonName(name = "betaFeature") val betaFeature: BetaFeature,
    @JsonName(name = "contentType") val contentType: ContentType,
    @JsonName(name = "deepLink") val deepLink: String,
    @JsonName(name = "isTicketing") val isTicketing: Boolean,
    @JsonName(name = "originalImageUrl") val originalImageUrl: String,
    @JsonName(name = "owner") val owner: User,
    @JsonName(name = "playerPhotoUrls") val playerPhotoUrls: List<String>,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "webUrl") val webUrl: String,
    @JsonName(name = "eventInfo") val eventInfo: LiveActivityHotContentEvent? = null,
    @JsonName(name = "playerCount") val playerCount: Long? = null,
    @JsonName(name = "spaceInfo") val spaceInfo: LiveActivityHotContentSpace? = null
) {
    /**
     * Each constant's Json annotation and its value hold the same wire string, so value gives back
     * the exact text Moshi reads and writes.
     */
    enum class BetaFeature(val value: String) {
        @JsonName(name = "None") NONE("None"),
        @JsonName(name = "Beta") BETA("Beta")
    }

    /**
     * Only these two strings map to a constant, and a contentType outside them has no match.
     */
    enum class ContentType(val value: String) {
        @JsonName(name = "Event") EVENT("Event"),
        @JsonName(name = "Space") SPACE("Space")
    }
}
