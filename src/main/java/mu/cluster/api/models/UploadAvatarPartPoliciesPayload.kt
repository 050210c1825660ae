/*
 * Holds four strings and a long that Moshi maps to the annotated JSON keys. Its nested enum admits
 * only one content type, so any other string fails to parse into it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadAvatarPartPoliciesPayload(
  @JsonName(name = "avatarPartId")
  val avatarPartId: String,
  @JsonName(name = "contentType")
  val contentType: ContentType,
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileSize")
  val fileSize: Long,
  @JsonName(name = "name")
  val name: String
) {
  enum class ContentType(val value: String) {
    /**
     * Moshi maps this constant to JSON through the annotation, not the value property; here both
     * hold the same string.
     */
    @JsonName(name = "model/gltf-binary")
    MODEL_SLASH_GLTF_MINUS_BINARY("model/gltf-binary");
  }
}
