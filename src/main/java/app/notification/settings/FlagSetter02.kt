/*
 * Boolean handler that hands callback a copy of the held ChannelSettingsState with only message
 * set to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettingsState

class FlagSetter02 internal constructor(
    private val callback: (ChannelSettingsState) -> Unit,
    private val settings: ChannelSettingsState
) : (Boolean) -> Unit {

    /**
     * Each call copies the construction-time snapshot, so repeated calls never accumulate.
     */
    override operator fun invoke(value: Boolean) {
        callback(settings.copy(message = value))
    }
}
