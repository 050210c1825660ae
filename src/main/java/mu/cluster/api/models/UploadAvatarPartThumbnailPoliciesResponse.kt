/*
 * Holds three fields that Moshi reads by annotated key. Form stays untyped, unlike both URL
 * strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadAvatarPartThumbnailPoliciesResponse(
  @JsonName(name = "form")
  val form: Any,
  @JsonName(name = "uploadUrl")
  val uploadUrl: String,
  @JsonName(name = "url")
  val url: String
)
