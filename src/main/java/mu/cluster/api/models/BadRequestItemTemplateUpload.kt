/*
 * Error body for a failed file upload, mapped from JSON by Moshi; a missing status stays null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * ファイルアップロードでのエラーレスポンス
 */
data class BadRequestItemTemplateUpload(
    @JsonName(name = "detail") val detail: String,

    @JsonName(name = "title") val title: String,

    @JsonName(name = "type") val type: Type,

    @JsonName(name = "status") val status: Long? = null,
) {
    /**
     * The only type string this model accepts is upload_already_completed.
     */
    enum class Type(val value: String) {
        @JsonName(name = "upload_already_completed") UPLOAD_ALREADY_COMPLETED("upload_already_completed")
    }
}
