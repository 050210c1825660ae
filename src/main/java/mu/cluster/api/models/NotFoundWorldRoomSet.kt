package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/** エラーレスポンス */
data class NotFoundWorldRoomSet(
  /**
   * エラーに関する人間が読める解説です。
   *
   */
  @JsonName(name = "detail")
  val detail: String,
  /**
   * エラーの簡潔な要約です。
   *
   */
  @JsonName(name = "title")
  val title: String,
  /**
   * エラーの種類です。
   *
   */
  @JsonName(name = "type")
  val type: String,
  /**
   * ステータスコードです。
   *
   */
  @JsonName(name = "status")
  val status: Long? = null
)
