package mu.cluster.api.models

import json.JsonName

/**
 * The text field is required, but the model does not check its length.
 */
data class PostMessageMessagePayload(
  @JsonName(name = "text") val text: String,
)
