/*
 * Response returned after creating a room comment, carrying the stored comment, its ID, its author
 * and its creation time as an offset timestamp.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class RoomCommentCreationResponse(
    @JsonName(name = "comment")
    val comment: RoomComment,
    @JsonName(name = "commentId")
    val commentId: String,
    @JsonName(name = "createdAt")
    val createdAt: OffsetDateTime,
    @JsonName(name = "user")
    val user: User
)
