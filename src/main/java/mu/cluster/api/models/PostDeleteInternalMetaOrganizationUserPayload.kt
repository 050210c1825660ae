package mu.cluster.api.models

import json.JsonName

/**
 * The only field is a placeholder flag, so the body serializes even when nothing is sent.
 */
data class PostDeleteInternalMetaOrganizationUserPayload(
  @JsonName("dummy") val dummy: Boolean? = false,
)
