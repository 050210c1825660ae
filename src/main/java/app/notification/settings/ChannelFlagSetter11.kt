/*
 * Boolean handler that hands callback a copy of the held ChannelSettings with only journalLike set
 * to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettings

class ChannelFlagSetter11 internal constructor(
    private val callback: (ChannelSettings) -> Unit,
    private val channelSettings: ChannelSettings
) : (Boolean) -> Unit {
    /**
     * The other fields in the copy are those held at construction, not any later state.
     */
    override operator fun invoke(value: Boolean) {
        callback(channelSettings.copy(journalLike = value))
    }
}
