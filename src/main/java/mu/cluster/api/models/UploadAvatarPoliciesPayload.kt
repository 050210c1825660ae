package mu.cluster.api.models

import json.JsonName

data class UploadAvatarPoliciesPayload(
  @JsonName("avatarName")
  val avatarName: String,
  @JsonName("contentType")
  val contentType: ContentType,
  @JsonName("fileName")
  val fileName: String,
  @JsonName("fileSize")
  val fileSize: Long
) {
  /**
   * Only application/zip is listed, so this payload cannot declare any other content type without
   * a new constant.
   */
  enum class ContentType(val value: String) {
    @JsonName("application/zip")
    APPLICATION_SLASH_ZIP("application/zip");
  }
}
