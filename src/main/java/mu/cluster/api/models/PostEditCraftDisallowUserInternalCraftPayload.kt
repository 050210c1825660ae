/*
 * Holds the user IDs as a single required string under JSON key userIDs.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostEditCraftDisallowUserInternalCraftPayload(
  @JsonName(name = "userIDs") val userIDs: String,
)
