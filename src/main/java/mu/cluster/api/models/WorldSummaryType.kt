package mu.cluster.api.models

import ff.JsonName

/**
 * Maps one world summary; each property binds to the JSON key named in its annotation, so renaming
 * a property keeps the wire format.
 */
data class WorldSummaryType(
    @JsonName("betaEnabled") val betaEnabled: Boolean,
    @JsonName("creator") val creator: User,
    @JsonName("eventEntryCount") val eventEntryCount: Long,
    @JsonName("id") val id: String,
    @JsonName("likeCount") val likeCount: Long,
    @JsonName("name") val name: String,
    @JsonName("playCount") val playCount: Long,
    @JsonName("thumbnailUrl") val thumbnailUrl: String,
)
