/*
 * Error body made of detail, title and type text, plus a status that stays null when absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenAccessoryTemplateUploadPolicies(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null
) {

    /**
     * The single constant maps the wire string upload_file_not_permitted.
     */
    enum class Type(val value: String) {
        @JsonName(name = "upload_file_not_permitted")
        UPLOAD_FILE_NOT_PERMITTED("upload_file_not_permitted")
    }
}
