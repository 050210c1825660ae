package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/** 通知メッセージの内容です */
data class NotifyInAppNotificationType(
  /**
   * 通知の本文です
   *
   */
  @JsonName(name = "body")
  val body: String,
  /**
   * 通知のタイトルです
   *
   */
  @JsonName(name = "title")
  val title: String,
  /**
   * 通知に使う画像です
   *
   */
  @JsonName(name = "image")
  val image: String? = null
)
