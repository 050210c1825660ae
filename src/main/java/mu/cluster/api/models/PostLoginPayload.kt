/*
 * Moshi JSON payload with three optional profile fields, each defaulting to null when not given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostLoginPayload(
  @JsonName(name = "displayName") val displayName: String? = null,
  @JsonName(name = "photoUrl") val photoUrl: String? = null,
  @JsonName(name = "username") val username: String? = null,
)
