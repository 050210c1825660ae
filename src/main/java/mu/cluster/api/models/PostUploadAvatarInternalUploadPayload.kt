/*
 * Carries an uploaded avatar's ID, its URL and thumbnails, mapped to JSON keys through Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PostUploadAvatarInternalUploadPayload(
    @Json(name = "avatarId") val avatarId: String,
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "thumbnails") val thumbnails: List<Thumbnail>,
)
