package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * アバターパーツ利用可否判定でのエラーレスポンス
 */
data class BadRequestIsUsableAvatarPart(
    @JsonName(name = "detail") val detail: String,

    @JsonName(name = "title") val title: String,

    @JsonName(name = "type") val type: String,

    @JsonName(name = "status") val status: Long? = null,
) {
}
