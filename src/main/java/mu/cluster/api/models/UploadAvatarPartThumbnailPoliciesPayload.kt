/*
 * Holds three properties that Moshi maps to the annotated JSON keys. ContentType accepts only the
 * three image strings its enum lists.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadAvatarPartThumbnailPoliciesPayload(
  @JsonName(name = "contentType")
  val contentType: ContentType,
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileSize")
  val fileSize: Long
) {
  enum class ContentType(val value: String) {
    @JsonName(name = "image/png")
    PNG("image/png"),
    /**
     * JPG and JPEG are separate constants, so each string round-trips unchanged instead of being
     * folded into one.
     */
    @JsonName(name = "image/jpg")
    JPG("image/jpg"),
    @JsonName(name = "image/jpeg")
    JPEG("image/jpeg");
  }
}
