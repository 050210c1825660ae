package mu.cluster.app.ui.notificationsetting

/**
 * The defaults stand for "not loaded yet": no setting, and notifications treated as off until a
 * real value is supplied.
 */
data class NotificationSettingViewModelState(
  val setting: NotificationSetting? = null,
  val areNotificationsEnabled: Boolean = false
)
