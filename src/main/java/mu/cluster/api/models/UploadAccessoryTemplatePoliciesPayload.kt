/*
 * Moshi-mapped request body describing a file to upload: its content type, file name and size as a
 * Long.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UploadAccessoryTemplatePoliciesPayload(
    @JsonName(name = "contentType") val contentType: ContentType,
    @JsonName(name = "fileName") val fileName: String,
    @JsonName(name = "fileSize") val fileSize: Long
) {
    /**
     * @param value the value as a String.
     */
    enum class ContentType(val value: String) {
        /**
         * Zip is the only ContentType constant, so no other content type can be expressed in this
         * payload.
         */
        @JsonName(name = "application/zip") APPLICATION_SLASH_ZIP("application/zip")
    }

    
}
