package mu.cluster.api.models

import json.JsonName

/**
 * 所有者非表示ステータス変更でのエラーレスポンス
 */
data class BadRequestItemTemplatePostChangeOwnerHiddenStatus(
    @JsonName("detail") val detail: String,

    @JsonName("title") val title: String,

    @JsonName("type") val type: String,

    @JsonName("status") val status: Long? = null,
) {
}
