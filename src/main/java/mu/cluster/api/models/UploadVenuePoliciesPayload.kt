/*
 * Moshi request body for a venue upload policy; it carries the asset payload's fields plus
 * optional asset dependencies and a scene type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Only fileName, fileSize and fileType must be given on construction, while assetIdsDependsOn and
 * sceneType stay null unless set.
 */
data class UploadVenuePoliciesPayload(
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileSize")
  val fileSize: Double,
  @JsonName(name = "fileType")
  val fileType: FileType,
  @JsonName(name = "assetIdsDependsOn")
  val assetIdsDependsOn: List<String>? = null,
  @JsonName(name = "sceneType")
  val sceneType: SceneType? = null
) {
  enum class FileType(val value: String) {
    @JsonName(name = "assetbundle/win")
    WIN(value = "assetbundle/win"),
    @JsonName(name = "assetbundle/mac")
    MAC(value = "assetbundle/mac"),
    @JsonName(name = "assetbundle/android")
    ANDROID(value = "assetbundle/android"),
    @JsonName(name = "assetbundle/ios")
    IOS(value = "assetbundle/ios")
  }

  /**
   * Moshi reads and writes each scene kind as its lowercase annotated string.
   */
  enum class SceneType(val value: String) {
    @JsonName(name = "main")
    MAIN(value = "main"),
    @JsonName(name = "sub")
    SUB(value = "sub")
  }
}
