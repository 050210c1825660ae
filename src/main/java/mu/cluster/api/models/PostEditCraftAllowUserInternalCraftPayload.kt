/*
 * Carries the user IDs as one string under JSON key userIDs, capital D.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostEditCraftAllowUserInternalCraftPayload(
  @JsonName(name = "userIDs") val userIDs: String,
)
