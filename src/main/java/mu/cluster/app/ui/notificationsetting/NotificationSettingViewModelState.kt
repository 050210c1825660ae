/*
 * Immutable UI state for notification settings: optional settings plus an enabled flag.
 */
package mu.cluster.app.ui.notificationsetting

data class NotificationSettingViewModelState(
  val setting: NotificationSettings? = null,
  val areNotificationsEnabled: Boolean = false
)
