/*
 * Decoded reply to a thumbnail upload request, echoing the file's content type, name and size and
 * adding an upload URL, a form and a url. Its ContentType enum is a separate, wider type than the
 * payload's, so values carry across only by their strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UploadVenueThumbnailPoliciesResponse(
    @p_2(name = "contentType")
    val contentType: ContentType,
    @p_2(name = "fileName")
    val fileName: String,
    @p_2(name = "fileSize")
    val fileSize: Long,
    @p_2(name = "form")
    val form: kotlin.Any,
    @p_2(name = "uploadUrl")
    val uploadUrl: String,
    @p_2(name = "url")
    val url: String
) {
    /**
     *
     *
     * Values: IMAGE_SLASH_PNG,IMAGE_SLASH_JPG,APPLICATION_SLASH_PDF,IMAGE_SLASH_JPEG,AUDIO_SLASH_MP3,AUDIO_SLASH_MPEG,VIDEO_SLASH_MP4,VIDEO_SLASH_QUICKTIME,APPLICATION_SLASH_X_MINUS_MPEG_URL
     */
    enum class ContentType(val value: String) {
        /**
         * A string outside these nine fails the decode under Moshi's standard enum adapter.
         */
        @p_2(name = "image/png") IMAGE_SLASH_PNG("image/png"),
        @p_2(name = "image/jpg") IMAGE_SLASH_JPG("image/jpg"),
        @p_2(name = "application/pdf") APPLICATION_SLASH_PDF("application/pdf"),
        @p_2(name = "image/jpeg") IMAGE_SLASH_JPEG("image/jpeg"),
        @p_2(name = "audio/mp3") AUDIO_SLASH_MP3("audio/mp3"),
        @p_2(name = "audio/mpeg") AUDIO_SLASH_MPEG("audio/mpeg"),
        @p_2(name = "video/mp4") VIDEO_SLASH_MP4("video/mp4"),
        @p_2(name = "video/quicktime") VIDEO_SLASH_QUICKTIME("video/quicktime"),
        @p_2(name = "application/x-mpegURL") APPLICATION_SLASH_X_MINUS_MPEG_URL("application/x-mpegURL")
    }
}
