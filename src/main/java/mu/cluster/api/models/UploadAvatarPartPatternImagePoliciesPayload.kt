/*
 * Describes an image file by content type, name and size for a part pattern image upload request.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UploadAvatarPartPatternImagePoliciesPayload(
    @p_2(name = "contentType") val contentType: ContentType,
    @p_2(name = "fileName") val fileName: String,
    @p_2(name = "fileSize") val fileSize: Long,
) {
    /**
     * Moshi reads and writes each constant by its MIME string, so jpg and jpeg stay distinct
     * constants.
     */
    enum class ContentType(val value: String) {
        @p_2(name = "image/png")
        PNG("image/png"),

        @p_2(name = "image/jpg")
        JPG("image/jpg"),

        @p_2(name = "image/jpeg")
        JPEG("image/jpeg"),
    }
}
