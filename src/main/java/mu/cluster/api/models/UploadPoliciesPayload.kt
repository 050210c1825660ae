package mu.cluster.api.models

/**
 * Request body that asks for upload policies. It has no fileId; the asset in the response carries
 * one.
 */
data class UploadPoliciesPayload(
    /**
     * File content type
     */
    @ff.p_2(name = "contentType") val contentType: ContentType,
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
     * Only these nine content types can be sent. A file of any other type has no constant and
     * cannot be described here.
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
     * Origin of the file. It is sent by its annotated name, which matches the constant name.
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
