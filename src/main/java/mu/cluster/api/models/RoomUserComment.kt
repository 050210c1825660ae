/*
 * Pairs a room comment with a user, decoded from the "comment" and "user" fields.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomUserComment(
    @Json(name = "comment") val comment: RoomComment,
    @Json(name = "user") val user: User
)
