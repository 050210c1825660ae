/*
 * Holds the user IDs as one required string, keyed userIDs with capital D.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostEditEventAllowUserInternalEventPayload(
  @JsonName(name = "userIDs") val userIDs: String,
)
