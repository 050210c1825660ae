/*
 * Boolean handler that hands callback a copy of the held ChannelSettingsState with only
 * missionComplete set to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettingsState

class FlagSetter15 internal constructor(
    private val callback: (ChannelSettingsState) -> Unit,
    private val settings: ChannelSettingsState
) : (Boolean) -> Unit {

    /**
     * Calling with true, then false, sends two copies of the same original snapshot.
     */
    override operator fun invoke(value: Boolean) {
        callback(settings.copy(missionComplete = value))
    }
}
