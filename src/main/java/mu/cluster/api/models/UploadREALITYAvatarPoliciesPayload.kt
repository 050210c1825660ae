/*
 * Moshi request body for an avatar upload policy; each property is written under the JSON key
 * named in its annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadREALITYAvatarPoliciesPayload(
  @JsonName(name = "avatarName")
  val avatarName: String,
  @JsonName(name = "contentType")
  val contentType: ContentType,
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileSize")
  val fileSize: Long,
  @JsonName(name = "realityIdHash")
  val realityIdHash: String
) {
  enum class ContentType(val value: String) {
    /**
     * Moshi writes this constant as its annotated string, which equals value.
     */
    @JsonName(name = "application/zip")
    APPLICATION_SLASH_ZIP(value = "application/zip")
  }
}
