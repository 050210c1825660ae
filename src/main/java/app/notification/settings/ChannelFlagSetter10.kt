/*
 * Boolean handler that hands callback a copy of the held ChannelSettings with only worldLike set
 * to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettings

class ChannelFlagSetter10  internal constructor(
    private val callback: (ChannelSettings) -> Unit,
    private val channelSettings: ChannelSettings
) : (Boolean) -> Unit {
    /**
     * The caller must rebuild this object to pick up settings changed by the callback.
     */
    override operator fun invoke(value: Boolean) {
        callback(channelSettings.copy(worldLike = value))
    }
}
