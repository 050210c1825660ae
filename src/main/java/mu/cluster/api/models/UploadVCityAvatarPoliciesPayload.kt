/*
 * Moshi request body for an avatar upload policy, with the same fields as the REALITY payload but
 * without realityIdHash.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadVCityAvatarPoliciesPayload(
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
    /**
     * Zip is the only content type this payload can declare.
     */
    @JsonName(name = "application/zip")
    APPLICATION_SLASH_ZIP(value = "application/zip")
  }
}
