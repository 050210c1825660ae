/*
 * Same four fields as RoomDetailPayload, but non-nullable with no defaults, so each must be
 * supplied.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomDetailRequiredPayload(
    @JsonName(name = "description")
    val description: String,

    @JsonName(name = "hashtag")
    val hashtag: String,

    @JsonName(name = "photoUrl")
    val photoUrl: String,

    @JsonName(name = "subtitle")
    val subtitle: String
)
