/*
 * Boolean handler that hands callback a copy of the held ChannelSettingsState with only
 * friendApproval set to the value.
 */
package app.notification.settings

import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettingsState

class FlagSetter06 internal constructor(
    private val callback: (ChannelSettingsState) -> Unit,
    private val settings: ChannelSettingsState
) : (Boolean) -> Unit {

    /**
     * The other fields in the copy are those held at construction, not any later state.
     */
    override operator fun invoke(value: Boolean) {
        callback(settings.copy(friendApproval = value))
    }
}
