package mu.cluster.api.models

import json.JsonName

/**
 * 不正なJSONのエラー
 */
data class BadRequestInvalidJSON(
    @JsonName("detail") val detail: String,

    @JsonName("title") val title: String,

    @JsonName("type") val type: String,

    @JsonName("status") val status: Long? = null,
) {
}
