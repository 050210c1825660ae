/*
 * Decoded entry for one usable avatar entire-body base, where the three leading strings are
 * required and both thumbnail URLs are optional and default to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UsableAvatarEntireBodyBaseResponse(
    @p_2(name = "defaultAvatarData")
    val defaultAvatarData: String,
    @p_2(name = "entireBodyBaseId")
    val entireBodyBaseId: String,
    @p_2(name = "name")
    val name: String,
    @p_2(name = "faceLineThumbnailURL")
    val faceLineThumbnailURL: String? = null,
    @p_2(name = "noseThumbnailURL")
    val noseThumbnailURL: String? = null
)
