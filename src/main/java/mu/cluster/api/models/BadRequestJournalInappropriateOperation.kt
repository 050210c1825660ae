package mu.cluster.api.models

import json.JsonName

/**
 * ジャーナルへの不適切な操作のエラー
 */
data class BadRequestJournalInappropriateOperation(
    @JsonName("detail") val detail: String,

    @JsonName("title") val title: String,

    @JsonName("type") val type: String,

    @JsonName("status") val status: Long? = null,
) {
}
