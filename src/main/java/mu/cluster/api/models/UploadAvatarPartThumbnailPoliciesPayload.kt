package mu.cluster.api.models

import json.JsonName

data class UploadAvatarPartThumbnailPoliciesPayload(
  @JsonName("contentType")
  val contentType: ContentType,
  @JsonName("fileName")
  val fileName: String,
  @JsonName("fileSize")
  val fileSize: Long
) {
  /**
   * Both image/jpg and image/jpeg are accepted as separate constants, so either spelling
   * serializes unchanged rather than being merged.
   */
  enum class ContentType(val value: String) {
    @JsonName("image/png")
    PNG("image/png"),
    @JsonName("image/jpg")
    JPG("image/jpg"),
    @JsonName("image/jpeg")
    JPEG("image/jpeg");
  }
}
