/*
 * Reply for an item template upload, with the template ID, the URL and untyped form to upload
 * with, and a status API URL.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadItemTemplatePoliciesResponse(
  @JsonName(name = "form")
  val form: Any,
  @JsonName(name = "itemTemplateID")
  val itemTemplateID: String,
  @JsonName(name = "statusApiUrl")
  val statusApiUrl: String,
  @JsonName(name = "uploadUrl")
  val uploadUrl: String
)
