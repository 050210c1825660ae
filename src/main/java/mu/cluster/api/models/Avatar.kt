/*
 * Moshi model for an avatar: an id, thumbnail and full URLs, an invalid flag, and a name that
 * defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class Avatar(
  @p_2(name = "avatarId") val avatarId: String,
  @p_2(name = "avatarThumbnailUrl") val avatarThumbnailUrl: String,
  @p_2(name = "avatarUrl") val avatarUrl: String,
  @p_2(name = "invalid") val invalid: Boolean,
  @p_2(name = "avatarName") val avatarName: String? = null,
)
