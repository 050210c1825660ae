/*
 * Boolean handler that hands callback a copy of the held ChannelSettingsState with only
 * friendRequest set to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettingsState

class FlagSetter05 internal constructor(
    private val callback: (ChannelSettingsState) -> Unit,
    private val settings: ChannelSettingsState
) : (Boolean) -> Unit {

    /**
     * The caller must rebuild this object to pick up a newer state from the callback.
     */
    override operator fun invoke(value: Boolean) {
        callback(settings.copy(friendRequest = value))
    }
}
