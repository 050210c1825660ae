/*
 * Moshi model that wraps the avatars list, each entry being a UserAvatarMakerAvatarResponse.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserAvatarMakerAvatarsResponse (

  @p_2(name = "avatars")
  val avatars : List<UserAvatarMakerAvatarResponse>

)
