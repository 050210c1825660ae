/*
 * Carries the user IDs as one required string under JSON key userIds.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostDistributePaidTicketForFreeInternalTicketingPayload(
  @JsonName(name = "userIds") val userIds: String,
)
