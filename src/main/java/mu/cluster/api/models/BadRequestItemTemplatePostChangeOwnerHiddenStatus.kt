package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * 所有者非表示ステータス変更でのエラーレスポンス
 */
data class BadRequestItemTemplatePostChangeOwnerHiddenStatus(
    @JsonName(name = "detail") val detail: String,

    @JsonName(name = "title") val title: String,

    @JsonName(name = "type") val type: String,

    @JsonName(name = "status") val status: Long? = null,
) {
}
