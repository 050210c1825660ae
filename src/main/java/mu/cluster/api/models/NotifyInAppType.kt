/*
 * Pairs in-app notification content with a data payload of unrestricted, non-null type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class NotifyInAppType(
  /**
   * 通知に付随するデータです
   *
   */
  @JsonName(name = "data")
  val data: Any,
  /** 通知メッセージの内容です */
  @JsonName(name = "notification")
  val notification: NotifyInAppNotificationType
)
