package mu.cluster.api.models

import ff.JsonName

/** エラーレスポンス */
data class NotFoundWorldRoomSet(
  /**
   * エラーに関する人間が読める解説です。
   *
   */
  @JsonName("detail")
  val detail: String,
  /**
   * エラーの簡潔な要約です。
   *
   */
  @JsonName("title")
  val title: String,
  /**
   * エラーの種類です。
   *
   */
  @JsonName("type")
  val type: String,
  /**
   * ステータスコードです。
   *
   */
  @JsonName("status")
  val status: Long? = null
)
