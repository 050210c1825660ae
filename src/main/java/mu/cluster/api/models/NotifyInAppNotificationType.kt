package mu.cluster.api.models

import ff.JsonName

/** 通知メッセージの内容です */
data class NotifyInAppNotificationType(
  /**
   * 通知の本文です
   *
   */
  @JsonName("body")
  val body: String,
  /**
   * 通知のタイトルです
   *
   */
  @JsonName("title")
  val title: String,
  /**
   * 通知に使う画像です
   *
   */
  @JsonName("image")
  val image: String? = null
)
