package mu.cluster.api.models

import json.JsonName

/**
 * ファイルアップロードのポリシー違反のエラーレスポンス
 */
data class BadRequestItemTemplateUploadPolicies(
    @JsonName("detail") val detail: String,

    @JsonName("title") val title: String,

    @JsonName("type") val type: Type,

    @JsonName("status") val status: Long? = null,
) {
    /**
     * Only policy violations map here; the JsonName string and value must stay identical, since
     * other type strings cannot deserialize into this enum.
     */
    enum class Type(val value: String) {
        @JsonName("upload_file_constraint_violation") UPLOAD_FILE_CONSTRAINT_VIOLATION("upload_file_constraint_violation")
    }
}
