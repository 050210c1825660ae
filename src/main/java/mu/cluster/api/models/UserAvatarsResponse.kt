/*
 * Holds the avatar list read from the JSON field "avatars".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UserAvatarsResponse(
  @JsonName(name = "avatars")
  val avatars: List<UserAvatarResponse>,
)
