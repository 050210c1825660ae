/*
 * Boolean handler that hands callback a copy of the held ChannelSettingsState with only
 * nextMission set to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettingsState

class FlagSetter17 internal constructor(
    private val callback: (ChannelSettingsState) -> Unit,
    private val settings: ChannelSettingsState
) : (Boolean) -> Unit {

    /**
     * The held settings is never reassigned, so every call starts from the same state.
     */
    override operator fun invoke(value: Boolean) {
        callback(settings.copy(nextMission = value))
    }
}
