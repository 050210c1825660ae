package mu.cluster.api.models

/**
 * Form fields for the signed upload. The policy and signature are passed along unchanged, and the
 * upload must send contentType exactly as given here.
 */
data class UploadPoliciesFrom(
    @ff.p_2(name = "awsAccessKeyId") val awsAccessKeyId: String,
    @ff.p_2(name = "contentType") val contentType: ContentType,
    @ff.p_2(name = "objectKey") val objectKey: String,
    @ff.p_2(name = "policy") val policy: String,
    @ff.p_2(name = "signature") val signature: String
) {
    /**
     * Has its own enum type, distinct from the asset's and payload's, so converting between them
     * goes through value.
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
}
