/*
 * Reads the detail, title, type and status keys into a data class; type must match the one enum
 * constant, while a missing status defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestAccessoryTemplateUploadPolicies(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: Type,
    @JsonName(name = "status") val status: Long? = null
) {
    enum class Type(val value: String) {
        @JsonName(name = "upload_file_constraint_violation")
        UPLOAD_FILE_CONSTRAINT_VIOLATION("upload_file_constraint_violation");
    }
}
