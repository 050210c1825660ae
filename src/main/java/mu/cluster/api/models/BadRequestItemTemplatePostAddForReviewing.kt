package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * 審査リクエストの追加でのエラーレスポンス
 */
data class BadRequestItemTemplatePostAddForReviewing(
    @JsonName(name = "detail") val detail: String,

    @JsonName(name = "title") val title: String,

    @JsonName(name = "type") val type: String,

    @JsonName(name = "status") val status: Long? = null,
) {
}
