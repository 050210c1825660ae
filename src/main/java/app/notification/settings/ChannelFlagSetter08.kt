/*
 * Boolean handler that hands callback a copy of the held ChannelSettings with only startEvent set
 * to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettings

class ChannelFlagSetter08 internal constructor(
    private val callback: (ChannelSettings) -> Unit,
    private val channelSettings: ChannelSettings
) : (Boolean) -> Unit {
    /**
     * Calling with true, then false, sends two copies of the same original snapshot.
     */
    override operator fun invoke(value: Boolean) {
        callback(channelSettings.copy(startEvent = value))
    }
}
