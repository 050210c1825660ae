/*
 * Moshi JSON payload pairing a required room id with a required user id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostInvitationMessagePayload(
  @JsonName(name = "roomId") val roomId: String,
  @JsonName(name = "userId") val userId: String,
)
