/*
 * Boolean handler that hands callback a copy of the held ChannelSettings with only all set to the
 * value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettings

class ChannelFlagSetter01  internal constructor(
    private val callback: (ChannelSettings) -> Unit,
    private val channelSettings: ChannelSettings
) : (Boolean) -> Unit {
    /**
     * Each call copies the snapshot taken at construction, so earlier calls never carry over.
     */
    override operator fun invoke(value: Boolean) {
        callback(channelSettings.copy(all = value))
    }
}
