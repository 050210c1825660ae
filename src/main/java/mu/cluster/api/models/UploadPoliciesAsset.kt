package mu.cluster.api.models

/**
 * Server-side record of an uploaded file, carrying the identifier the payload lacks. Its enums
 * repeat the payload's values, so a value added to one must be added to both.
 */
data class UploadPoliciesAsset(
    /**
     * File content type
     */
    @ff.p_2(name = "contentType") val contentType: ContentType,
    /**
     * File Unique identifier
     */
    @ff.p_2(name = "fileId") val fileId: String,
    /**
     * The file name
     */
    @ff.p_2(name = "fileName") val fileName: String,
    /**
     * File size
     */
    @ff.p_2(name = "fileSize") val fileSize: Long,
    /**
     * Upload Origin type
     */
    @ff.p_2(name = "uploadType") val uploadType: UploadType
) {
    /**
     * The annotation name is the wire value and must equal the string in value; "image/jpg" and
     * "image/jpeg" are kept as separate entries.
     */
    enum class ContentType(val value: String) {
        @ff.p_2(name = "image/png")
        IMAGE_SLASH_PNG("image/png"),
        @ff.p_2(name = "image/jpg")
        IMAGE_SLASH_JPG("image/jpg"),
        @ff.p_2(name = "application/pdf")
        APPLICATION_SLASH_PDF("application/pdf"),
        @ff.p_2(name = "image/jpeg")
        IMAGE_SLASH_JPEG("image/jpeg"),
        @ff.p_2(name = "audio/mp3")
        AUDIO_SLASH_MP3("audio/mp3"),
        @ff.p_2(name = "audio/mpeg")
        AUDIO_SLASH_MPEG("audio/mpeg"),
        @ff.p_2(name = "video/mp4")
        VIDEO_SLASH_MP4("video/mp4"),
        @ff.p_2(name = "video/quicktime")
        VIDEO_SLASH_QUICKTIME("video/quicktime"),
        @ff.p_2(name = "application/x-mpegURL")
        APPLICATION_SLASH_X_MINUS_MPEG_URL("application/x-mpegURL");
    }

    /**
     * Wire names match constant names exactly, so renaming a constant also changes what is sent
     * unless the annotation stays.
     */
    enum class UploadType(val value: String) {
        @ff.p_2(name = "PRESET")
        PRESET("PRESET"),
        @ff.p_2(name = "LOCAL_FILE")
        LOCAL_FILE("LOCAL_FILE"),
        @ff.p_2(name = "CAMERA")
        CAMERA("CAMERA"),
        @ff.p_2(name = "SELFIE")
        SELFIE("SELFIE");
    }
}
