/*
 * Holds a Moshi-decoded avatar entry: the avatar itself, its name and description, thumbnail
 * strings, productUgcId, and the own flag.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ExchangeableAvatarResponse(
    @JsonName(name = "avatar")
    val avatar: Avatar,
    @JsonName(name = "description")
    val description: String,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "own")
    val own: Boolean,
    @JsonName(name = "productUgcId")
    val productUgcId: String,
    @JsonName(name = "thumbnails")
    val thumbnails: List<String>
)
