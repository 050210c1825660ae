package mu.cluster.api.models

import json.JsonName

data class UploadAvatarPartPoliciesPayload(
  @JsonName("avatarPartId")
  val avatarPartId: String,
  @JsonName("contentType")
  val contentType: ContentType,
  @JsonName("fileName")
  val fileName: String,
  @JsonName("fileSize")
  val fileSize: Long,
  @JsonName("name")
  val name: String
) {
  /**
   * Each constant's JsonName and its value hold the same MIME string; a new constant needs both
   * set alike, or serialized JSON and value disagree.
   */
  enum class ContentType(val value: String) {
    @JsonName("model/gltf-binary")
    MODEL_SLASH_GLTF_MINUS_BINARY("model/gltf-binary");
  }
}
