/*
 * Wraps one required Boolean, sent under the JSON key allow.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PostUseEventWorldPayload(
    @Json(name = "allow") val allow: Boolean,
)
