package mu.cluster.api.models

import ff.JsonName

/**
 * File name and size describe the upload; size is a Long.
 */
data class UploadAccessoryTemplatePoliciesPayload(
    @JsonName("contentType") val contentType: ContentType,
    @JsonName("fileName") val fileName: String,
    @JsonName("fileSize") val fileSize: Long
) {
    /**
     * @param value the value as a String.
     */
    enum class ContentType(val value: String) {
        /**
         * Only zip archives are accepted, so other content types cannot be expressed.
         */
        @JsonName("application/zip") APPLICATION_SLASH_ZIP("application/zip")
    }

    
}
