/*
 * Moshi-mapped bad-request error body with required detail, title and type strings; the optional
 * status defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestGoodsGet(
    /** エラーの詳細 */
    @JsonName(name = "detail")
    val detail: String,

    /** エラーのタイトル */
    @JsonName(name = "title")
    val title: String,

    /** エラーの種類 */
    @JsonName(name = "type")
    val type: String,

    /** ステータスコード */
    @JsonName(name = "status")
    val status: Long? = null
)
