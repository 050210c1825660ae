package mu.cluster.api.models

import json.JsonName

/**
 * The descriptor may be omitted; it defaults to null when not supplied.
 */
data class PostDoneUploadRequestVenuePayload(
  @JsonName("worldDescriptor") val worldDescriptor: String? = null,
)
