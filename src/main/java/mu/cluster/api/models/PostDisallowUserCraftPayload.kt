package mu.cluster.api.models

import json.JsonName

/**
 * Carries no real data; the dummy flag only gives the request a body.
 */
data class PostDisallowUserCraftPayload(
  @JsonName("dummy") val dummy: Boolean? = false,
)
