/*
 * Describes one converted output stored under objectKey, with its byte size, media type and
 * conversion kind. Both enums map exact JSON strings to constants, so a value that is not listed
 * makes decoding fail.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadConvertedFile(
  @JsonName(name = "contentType")
  val contentType: ContentType,
  @JsonName(name = "convertedType")
  val convertedType: ConvertedType,
  @JsonName(name = "fileSize")
  val fileSize: Long,
  @JsonName(name = "objectKey")
  val objectKey: String
) {
  enum class ContentType(val value: String) {
    @JsonName(name = "image/png")
    IMAGE_SLASH_PNG("image/png"),
    /**
     * Both image/jpg and image/jpeg are separate constants, so each spelling keeps its own value
     * when written back.
     */
    @JsonName(name = "image/jpg")
    IMAGE_SLASH_JPG("image/jpg"),
    @JsonName(name = "application/pdf")
    APPLICATION_SLASH_PDF("application/pdf"),
    @JsonName(name = "image/jpeg")
    IMAGE_SLASH_JPEG("image/jpeg"),
    @JsonName(name = "audio/mp3")
    AUDIO_SLASH_MP3("audio/mp3"),
    @JsonName(name = "audio/mpeg")
    AUDIO_SLASH_MPEG("audio/mpeg"),
    @JsonName(name = "video/mp4")
    VIDEO_SLASH_MP4("video/mp4"),
    @JsonName(name = "video/quicktime")
    VIDEO_SLASH_QUICKTIME("video/quicktime"),
    /**
     * The JSON string keeps the mixed-case x-mpegURL, while the constant name spells out slash and
     * minus in upper case.
     */
    @JsonName(name = "application/x-mpegURL")
    APPLICATION_SLASH_X_MINUS_MPEG_URL("application/x-mpegURL")
  }

  enum class ConvertedType(val value: String) {
    @JsonName(name = "Thumbnail")
    THUMBNAIL("Thumbnail"),
    @JsonName(name = "Square")
    SQUARE("Square"),
    @JsonName(name = "DividedPDFImage")
    DIVIDED_PDF_IMAGE("DividedPDFImage"),
    @JsonName(name = "AudioHLS")
    AUDIO_HLS("AudioHLS"),
    @JsonName(name = "VideoHLS")
    VIDEO_HLS("VideoHLS")
  }
}
