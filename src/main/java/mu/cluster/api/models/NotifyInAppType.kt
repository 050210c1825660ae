package mu.cluster.api.models

import ff.JsonName

/**
 * Notification payload; data is typed Any, so its shape is not checked here.
 */
data class NotifyInAppType(
  /**
   * 通知に付随するデータです
   *
   */
  @JsonName("data")
  val data: Any,
  /** 通知メッセージの内容です */
  @JsonName("notification")
  val notification: NotifyInAppNotificationType
)
