/*
 * Error body for an upload that breaks file policies, mapped from JSON by Moshi; a missing status
 * stays null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * ファイルアップロードのポリシー違反のエラーレスポンス
 */
data class BadRequestItemTemplateUploadPolicies(
    @JsonName(name = "detail") val detail: String,

    @JsonName(name = "title") val title: String,

    @JsonName(name = "type") val type: Type,

    @JsonName(name = "status") val status: Long? = null,
) {
    /**
     * Its single constant matches only the type string upload_file_constraint_violation.
     */
    enum class Type(val value: String) {
        @JsonName(name = "upload_file_constraint_violation") UPLOAD_FILE_CONSTRAINT_VIOLATION("upload_file_constraint_violation")
    }
}
