/*
 * Request body carrying just a dummy flag, false unless set.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostRefreshAuthProviderAccountPayload(
  @JsonName(name = "dummy")
  val dummy: Boolean? = false,
)
