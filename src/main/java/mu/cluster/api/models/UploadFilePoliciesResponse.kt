/*
 * Reply for a file upload, with the asset record, the upload URL and the form value, which is kept
 * untyped.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadFilePoliciesResponse(
  @JsonName(name = "asset")
  val asset: UploadPoliciesAsset,
  @JsonName(name = "form")
  val form: Any,
  @JsonName(name = "uploadUrl")
  val uploadUrl: String
)
