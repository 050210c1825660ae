package mu.cluster.api.models

import json.JsonName

/**
 * Target users go in one string field rather than a list.
 */
data class PostDistributePaidTicketForFreeInternalTicketingPayload(
  @JsonName("userIds") val userIds: String,
)
