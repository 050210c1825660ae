package mu.cluster.api.models

import json.JsonName

/**
 * Allowed users are given as one string, keyed "userIDs" with capital D.
 */
data class PostEditEventAllowUserInternalEventPayload(
  @JsonName("userIDs") val userIDs: String,
)
