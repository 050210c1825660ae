/*
 * Server reply for an avatar zip upload, with the file's name, size and type, the target upload
 * URL, its untyped form value and a status API URL.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadAvatarPoliciesResponse(
  @JsonName(name = "avatarId")
  val avatarId: String,
  @JsonName(name = "avatarName")
  val avatarName: String,
  @JsonName(name = "contentType")
  val contentType: ContentType,
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileSize")
  val fileSize: Long,
  @JsonName(name = "form")
  val form: Any,
  @JsonName(name = "statusApiUrl")
  val statusApiUrl: String,
  @JsonName(name = "uploadUrl")
  val uploadUrl: String
) {
  enum class ContentType(val value: String) {
    /**
     * Only this JSON string decodes to a constant, so any other contentType makes decoding fail.
     */
    @JsonName(name = "application/zip")
    APPLICATION_SLASH_ZIP("application/zip")
  }
}
