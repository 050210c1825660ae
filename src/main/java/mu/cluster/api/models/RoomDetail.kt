/*
 * Moshi-mapped room details whose five fields are all nullable with a null default, so any may be
 * absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomDetail(
    @JsonName(name = "description")
    val description: String? = null,

    @JsonName(name = "hashtag")
    val hashtag: String? = null,

    @JsonName(name = "originalPhotoUrl")
    val originalPhotoUrl: String? = null,

    @JsonName(name = "photoUrl")
    val photoUrl: String? = null,

    @JsonName(name = "subtitle")
    val subtitle: String? = null
)
