/*
 * Holds one avatar part URL, serialized under the matching JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PostUploadAvatarPartInternalUploadPayload(
    @Json(name = "avatarPartUrl") val avatarPartUrl: String,
)
