/*
 * Request body that asks for an item template zip upload, giving its name, byte size and content
 * type; isBeta is null unless it is set.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadItemTemplatePoliciesPayload(
  @JsonName(name = "contentType")
  val contentType: ContentType,
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileSize")
  val fileSize: Long,
  @JsonName(name = "isBeta")
  val isBeta: Boolean? = null
) {
  enum class ContentType(val value: String) {
    @JsonName(name = "application/zip")
    APPLICATION_SLASH_ZIP("application/zip")
  }
}
