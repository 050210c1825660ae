/*
 * Holds one world's summary as Moshi decodes it from JSON, with each property bound to the key in
 * its annotation; the counts are Long and the creator is a nested User.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WorldSummaryType(
    @JsonName(name = "betaEnabled") val betaEnabled: Boolean,
    @JsonName(name = "creator") val creator: User,
    @JsonName(name = "eventEntryCount") val eventEntryCount: Long,
    @JsonName(name = "id") val id: String,
    @JsonName(name = "likeCount") val likeCount: Long,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "playCount") val playCount: Long,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
)
