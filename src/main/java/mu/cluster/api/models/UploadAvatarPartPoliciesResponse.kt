package mu.cluster.api.models

import json.JsonName

/**
 * The form field is typed Any, so its shape is left to the JSON reader; callers must cast it
 * before use.
 */
data class UploadAvatarPartPoliciesResponse(
  @JsonName("form")
  val form: Any,
  @JsonName("statusApiUrl")
  val statusApiUrl: String,
  @JsonName("uploadUrl")
  val uploadUrl: String
)
