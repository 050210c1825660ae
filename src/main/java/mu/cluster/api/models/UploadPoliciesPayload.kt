/*
 * Holds the same file data as UploadPoliciesAsset except fileId, mapped by Moshi to matching JSON
 * keys. Building an asset from a payload means copying each field, adding an id and mapping both
 * enums across their distinct nested types.
 */
package mu.cluster.api.models

data class UploadPoliciesPayload(
    /**
     * File content type
     */
    @com.squareup.moshi.Json(name = "contentType") val contentType: ContentType,
    /**
     * The file name
     */
    @com.squareup.moshi.Json(name = "fileName") val fileName: String,
    /**
     * File size
     */
    @com.squareup.moshi.Json(name = "fileSize") val fileSize: Long,
    /**
     * Upload Origin type
     */
    @com.squareup.moshi.Json(name = "uploadType") val uploadType: UploadType
) {
    /**
     * A string outside these nine, or one that differs only in case, does not decode through
     * Moshi's standard enum adapter.
     */
    enum class ContentType(val value: String) {
        @com.squareup.moshi.Json(name = "image/png")
        IMAGE_SLASH_PNG("image/png"),
        @com.squareup.moshi.Json(name = "image/jpg")
        IMAGE_SLASH_JPG("image/jpg"),
        @com.squareup.moshi.Json(name = "application/pdf")
        APPLICATION_SLASH_PDF("application/pdf"),
        @com.squareup.moshi.Json(name = "image/jpeg")
        IMAGE_SLASH_JPEG("image/jpeg"),
        @com.squareup.moshi.Json(name = "audio/mp3")
        AUDIO_SLASH_MP3("audio/mp3"),
        @com.squareup.moshi.Json(name = "audio/mpeg")
        AUDIO_SLASH_MPEG("audio/mpeg"),
        @com.squareup.moshi.Json(name = "video/mp4")
        VIDEO_SLASH_MP4("video/mp4"),
        @com.squareup.moshi.Json(name = "video/quicktime")
        VIDEO_SLASH_QUICKTIME("video/quicktime"),
        @com.squareup.moshi.Json(name = "application/x-mpegURL")
        APPLICATION_SLASH_X_MINUS_MPEG_URL("application/x-mpegURL");
    }

    /**
     * The value strings equal the constant names, for example LOCAL_FILE.
     */
    enum class UploadType(val value: String) {
        @com.squareup.moshi.Json(name = "PRESET")
        PRESET("PRESET"),
        @com.squareup.moshi.Json(name = "LOCAL_FILE")
        LOCAL_FILE("LOCAL_FILE"),
        @com.squareup.moshi.Json(name = "CAMERA")
        CAMERA("CAMERA"),
        @com.squareup.moshi.Json(name = "SELFIE")
        SELFIE("SELFIE");
    }
}
