/*
 * Moshi model of a venue upload policy reply, holding the request's file fields plus an upload
 * URL, a form and an upload request id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * form is typed Any, so Moshi decodes it into generic maps, lists, strings, numbers or booleans.
 */
data class UploadVenuePoliciesResponse(
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileSize")
  val fileSize: Double,
  @JsonName(name = "fileType")
  val fileType: FileType,
  @JsonName(name = "form")
  val form: Any,
  @JsonName(name = "uploadRequestId")
  val uploadRequestId: String,
  @JsonName(name = "uploadUrl")
  val uploadUrl: String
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
}
