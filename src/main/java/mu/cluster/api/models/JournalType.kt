package mu.cluster.api.models

import json.JsonName
import java.time.OffsetDateTime

/**
 * publishedAt is an OffsetDateTime, so the JSON value must carry a zone offset.
 */
data class JournalType(
    @JsonName("canHide")
    val canHide: Boolean,
    @JsonName("id")
    val id: String,
    @JsonName("isLiked")
    val isLiked: Boolean,
    @JsonName("likeCount")
    val likeCount: Long,
    @JsonName("photo")
    val photo: JournalMediaPhotoType,
    @JsonName("publishedAt")
    val publishedAt: OffsetDateTime,
    @JsonName("userId")
    val userId: String,
    @JsonName("body")
    val body: String? = ""
)
