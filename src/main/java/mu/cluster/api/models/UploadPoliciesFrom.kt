/*
 * Carries the form values for an upload, each property mapped by Moshi to the JSON key of its own
 * name. It is the form part of UploadPoliciesResponse.
 */
package mu.cluster.api.models

data class UploadPoliciesFrom(
    @com.squareup.moshi.Json(name = "awsAccessKeyId") val awsAccessKeyId: String,
    @com.squareup.moshi.Json(name = "contentType") val contentType: ContentType,
    @com.squareup.moshi.Json(name = "objectKey") val objectKey: String,
    @com.squareup.moshi.Json(name = "policy") val policy: String,
    @com.squareup.moshi.Json(name = "signature") val signature: String
) {
    /**
     * Repeats the nine MIME strings of the other ContentType enums but is its own type, so
     * converting between them needs a mapping, for example through value.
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
}
