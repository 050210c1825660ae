/*
 * Moshi JSON payload for a venue under a group, where description defaults to null and isBeta to
 * false.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostNewVenuePayload(
  @JsonName(name = "groupId") val groupId: String,
  @JsonName(name = "name") val name: String,
  @JsonName(name = "description") val description: String? = null,
  @JsonName(name = "isBeta") val isBeta: Boolean? = false,
)
