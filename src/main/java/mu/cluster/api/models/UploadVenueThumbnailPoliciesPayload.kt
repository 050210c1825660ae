/*
 * Request body that describes one image file by content type, name and size in bytes, each written
 * by Moshi under its annotated key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UploadVenueThumbnailPoliciesPayload(
    @p_2(name = "contentType")
    val contentType: ContentType,
    @p_2(name = "fileName")
    val fileName: String,
    @p_2(name = "fileSize")
    val fileSize: Long
) {
    /**
     *
     *
     * Values: PNG,JPG,JPEG
     */
    enum class ContentType(val value: String) {
        /**
         * image/jpg and image/jpeg are separate values, so each is sent exactly as chosen.
         */
        @p_2(name = "image/png") PNG("image/png"),
        @p_2(name = "image/jpg") JPG("image/jpg"),
        @p_2(name = "image/jpeg") JPEG("image/jpeg")
    }
}
