/*
 * Wraps the JSON avatars array as a list of UserAvatarWithConfigResponse entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class AvatarsResponse(
    @JsonName(name = "avatars") val avatars: List<UserAvatarWithConfigResponse>
)
