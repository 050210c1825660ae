/*
 * Moshi request body for a venue asset upload policy, giving the file name, its size and the asset
 * bundle platform it targets.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadVenueAssetPoliciesPayload(
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileSize")
  val fileSize: Double,
  @JsonName(name = "fileType")
  val fileType: FileType
) {
  /**
   * Each constant is read and written as its annotated string, and an unlisted JSON string fails
   * to decode.
   */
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
}
