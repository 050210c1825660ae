/*
 * Describes one stored file decoded by Moshi, with each property bound to the JSON key in its
 * JsonName annotation. The nested enums limit contentType and uploadType to the listed wire
 * strings, while urls and the three optional URL or key fields say where the file can be fetched.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class FileResponse(
    @JsonName(name = "contentType")
    val contentType: ContentType,
    @JsonName(name = "createdAt")
    val createdAt: OffsetDateTime,
    @JsonName(name = "fileId")
    val fileId: String,
    @JsonName(name = "fileName")
    val fileName: String,
    @JsonName(name = "fileSize")
    val fileSize: Long,
    @JsonName(name = "isUploaded")
    val isUploaded: Boolean,
    @JsonName(name = "uploadType")
    val uploadType: UploadType,
    @JsonName(name = "urls")
    val urls: List<String>,
    @JsonName(name = "objectKey")
    val objectKey: String? = null,
    @JsonName(name = "squareUrl")
    val squareUrl: String? = null,
    @JsonName(name = "thumbnailUrl")
    val thumbnailUrl: String? = null
) {

    /**
     * Each constant's value repeats its annotated wire string, so code can get the original text
     * back.
     */
    enum class ContentType(val value: String) {
        @JsonName(name = "image/png")
        IMAGE_SLASH_PNG("image/png"),

        @JsonName(name = "image/jpg")
        IMAGE_SLASH_JPG("image/jpg"),

        @JsonName(name = "application/pdf")
        APPLICATION_SLASH_PDF("application/pdf"),

        /**
         * image/jpg and image/jpeg are separate constants, as are audio/mp3 and audio/mpeg, so a
         * check for one type must test both.
         */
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

        @JsonName(name = "application/x-mpegURL")
        APPLICATION_SLASH_X_MINUS_MPEG_URL("application/x-mpegURL")
    }

    enum class UploadType(val value: String) {
        @JsonName(name = "PRESET")
        PRESET("PRESET"),

        @JsonName(name = "LOCAL_FILE")
        LOCAL_FILE("LOCAL_FILE"),

        @JsonName(name = "CAMERA")
        CAMERA("CAMERA"),

        @JsonName(name = "SELFIE")
        SELFIE("SELFIE")
    }
}
