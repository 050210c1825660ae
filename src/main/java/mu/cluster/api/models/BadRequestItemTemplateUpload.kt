package mu.cluster.api.models

import json.JsonName

/**
 * ファイルアップロードでのエラーレスポンス
 */
data class BadRequestItemTemplateUpload(
    @JsonName("detail") val detail: String,

    @JsonName("title") val title: String,

    @JsonName("type") val type: Type,

    @JsonName("status") val status: Long? = null,
) {
    /**
     * Only one error type is accepted here; the JsonName string and the value must match exactly,
     * or deserializing that response type fails.
     */
    enum class Type(val value: String) {
        @JsonName("upload_already_completed") UPLOAD_ALREADY_COMPLETED("upload_already_completed")
    }
}
