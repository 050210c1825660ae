package mu.cluster.api.models

import json.JsonName

/**
 * 審査リクエストの追加でのエラーレスポンス
 */
data class BadRequestItemTemplatePostAddForReviewing(
    @JsonName("detail") val detail: String,

    @JsonName("title") val title: String,

    @JsonName("type") val type: String,

    @JsonName("status") val status: Long? = null,
) {
}
