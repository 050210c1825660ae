/*
 * Holds one media entry: English and Japanese names, a thumbnail URL and the media URL, all
 * required strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BGMMediaType(
    @JsonName(name = "nameEn") val nameEn: String,
    @JsonName(name = "nameJa") val nameJa: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "url") val url: String
)
