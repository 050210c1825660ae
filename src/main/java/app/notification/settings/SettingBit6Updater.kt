/*
 * Toggle callback that forwards state.copy with preparationEvent set to newValue to onChange, with
 * the other captured fields left as they were.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettings

class SettingBit6Updater(
    private val onChange: (ChannelSettings) -> Unit,
    private val state: ChannelSettings
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        onChange(state.copy(preparationEvent = newValue))
    }
}
