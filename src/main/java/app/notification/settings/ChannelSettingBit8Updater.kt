/*
 * Callback that turns a switch value into state.copy with eventWatch updated and reports it via
 * onChange on every invoke.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettingsState

class ChannelSettingBit8Updater(
    private val onChange: (ChannelSettingsState) -> Unit,
    private val state: ChannelSettingsState
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        onChange(state.copy(eventWatch = newValue))
    }
}
