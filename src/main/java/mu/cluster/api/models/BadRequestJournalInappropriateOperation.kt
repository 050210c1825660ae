package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * ジャーナルへの不適切な操作のエラー
 */
data class BadRequestJournalInappropriateOperation(
    @JsonName(name = "detail") val detail: String,

    @JsonName(name = "title") val title: String,

    @JsonName(name = "type") val type: String,

    @JsonName(name = "status") val status: Long? = null,
) {
}
