package mu.cluster.api.models

import json.JsonName

/**
 * Disallowed users are passed as a single string under the "userIDs" key.
 */
data class PostEditCraftDisallowUserInternalCraftPayload(
  @JsonName("userIDs") val userIDs: String,
)
