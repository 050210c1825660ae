/*
 * Boolean handler that hands callback a copy of the held ChannelSettingsState with only
 * preparationEvent set to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettingsState

class FlagSetter07 internal constructor(
    private val callback: (ChannelSettingsState) -> Unit,
    private val settings: ChannelSettingsState
) : (Boolean) -> Unit {

    /**
     * Each call copies the construction-time snapshot, so earlier calls never carry over into
     * later ones.
     */
    override operator fun invoke(value: Boolean) {
        callback(settings.copy(preparationEvent = value))
    }
}
