/*
 * Response wrapper whose comments key holds a list of room user comments.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomCommentsResponse(
    @JsonName(name = "comments")
    val comments: List<RoomUserComment>
)
