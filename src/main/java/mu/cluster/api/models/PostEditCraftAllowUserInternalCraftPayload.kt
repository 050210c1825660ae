package mu.cluster.api.models

import json.JsonName

/**
 * The JSON key is "userIDs" with capital D, matching the property name exactly.
 */
data class PostEditCraftAllowUserInternalCraftPayload(
  @JsonName("userIDs") val userIDs: String,
)
