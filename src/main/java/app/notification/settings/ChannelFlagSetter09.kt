/*
 * Boolean handler that hands callback a copy of the held ChannelSettings with only eventWatch set
 * to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettings

class ChannelFlagSetter09 internal constructor(
    private val callback: (ChannelSettings) -> Unit,
    private val channelSettings: ChannelSettings
) : (Boolean) -> Unit {
    /**
     * The held channelSettings is read but never reassigned, so every call starts from it.
     */
    override operator fun invoke(value: Boolean) {
        callback(channelSettings.copy(eventWatch = value))
    }
}
