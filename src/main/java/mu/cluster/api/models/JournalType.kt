/*
 * Models one journal post with its photo, like state and count, publish time with offset, author
 * id and whether it can be hidden. body is nullable but defaults to an empty string, so readers
 * must handle both null and empty.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class JournalType(
    @JsonName(name = "canHide")
    val canHide: Boolean,
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "isLiked")
    val isLiked: Boolean,
    @JsonName(name = "likeCount")
    val likeCount: Long,
    @JsonName(name = "photo")
    val photo: JournalMediaPhotoType,
    @JsonName(name = "publishedAt")
    val publishedAt: OffsetDateTime,
    @JsonName(name = "userId")
    val userId: String,
    @JsonName(name = "body")
    val body: String? = ""
)
