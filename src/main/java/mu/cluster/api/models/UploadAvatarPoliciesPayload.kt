/*
 * Holds four properties that Moshi maps to the annotated JSON keys. The nested enum limits
 * contentType to one string, and Moshi's enum adapter rejects any other value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadAvatarPoliciesPayload(
  @JsonName(name = "avatarName")
  val avatarName: String,
  @JsonName(name = "contentType")
  val contentType: ContentType,
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileSize")
  val fileSize: Long
) {
  enum class ContentType(val value: String) {
    @JsonName(name = "application/zip")
    APPLICATION_SLASH_ZIP("application/zip");
  }
}
