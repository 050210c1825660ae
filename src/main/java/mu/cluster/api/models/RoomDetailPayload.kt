/*
 * Moshi-mapped room detail fields with null defaults; unlike RoomDetail it has no
 * originalPhotoUrl.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomDetailPayload(
    @JsonName(name = "description")
    val description: String? = null,

    @JsonName(name = "hashtag")
    val hashtag: String? = null,

    @JsonName(name = "photoUrl")
    val photoUrl: String? = null,

    @JsonName(name = "subtitle")
    val subtitle: String? = null
)
