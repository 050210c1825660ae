package mu.cluster.api.models

import json.JsonName

/**
 * アバターパーツ利用可否判定でのエラーレスポンス
 */
data class BadRequestIsUsableAvatarPart(
    @JsonName("detail") val detail: String,

    @JsonName("title") val title: String,

    @JsonName("type") val type: String,

    @JsonName("status") val status: Long? = null,
) {
}
