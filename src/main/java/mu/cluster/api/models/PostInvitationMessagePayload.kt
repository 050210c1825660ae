package mu.cluster.api.models

import json.JsonName

/**
 * Both ids are required, so a missing one cannot be defaulted.
 */
data class PostInvitationMessagePayload(
  @JsonName(name = "roomId") val roomId: String,
  @JsonName(name = "userId") val userId: String,
)
