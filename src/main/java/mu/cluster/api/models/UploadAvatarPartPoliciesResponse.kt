/*
 * Holds three fields that Moshi reads by annotated key. Form is typed Any, so Moshi fills it with
 * generic maps, lists or primitives.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadAvatarPartPoliciesResponse(
  @JsonName(name = "form")
  val form: Any,
  @JsonName(name = "statusApiUrl")
  val statusApiUrl: String,
  @JsonName(name = "uploadUrl")
  val uploadUrl: String
)
