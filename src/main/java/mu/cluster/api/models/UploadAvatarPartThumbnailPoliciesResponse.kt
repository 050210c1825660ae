package mu.cluster.api.models

import json.JsonName

/**
 * The form field is Any, so callers inspect or cast whatever structure the JSON reader produced.
 */
data class UploadAvatarPartThumbnailPoliciesResponse(
  @JsonName("form")
  val form: Any,
  @JsonName("uploadUrl")
  val uploadUrl: String,
  @JsonName("url")
  val url: String
)
