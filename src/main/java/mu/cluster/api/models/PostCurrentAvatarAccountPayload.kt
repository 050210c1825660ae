/*
 * Request body naming the avatar to set by its required id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostCurrentAvatarAccountPayload(
  @p_2(name = "avatarId")
  public val avatarId: String
)
