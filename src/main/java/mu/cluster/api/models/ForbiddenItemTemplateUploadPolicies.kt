/*
 * Moshi reads a JSON object into this class; type must decode to the single Type constant.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenItemTemplateUploadPolicies(
    @JsonName(name = "detail")
    val detail: String,
    
    @JsonName(name = "title")
    val title: String,
    
    @JsonName(name = "type")
    val type: Type,
    
    @JsonName(name = "status")
    val status: Long? = null,
) {
    enum class Type(val value: String) {
        /**
         * Other type strings fail decoding; value repeats the same string.
         */
        @JsonName(name = "upload_file_not_permitted")
        UPLOAD_FILE_NOT_PERMITTED("upload_file_not_permitted"),
    }
}
