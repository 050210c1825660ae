package mu.cluster.app.ui.notificationsetting

/**
 * The notification settings of the account (GET/POST v1/account/notification_settings), one set
 * for in-app notifications and one for remote push. In-app also has the two mission kinds.
 */
data class NotificationSettings(
    val inApp: ChannelSettingsState,
    val remotePush: ChannelSettings,
) {
    /**
     * This is the in-app set. It has the remote fields plus missionComplete and nextMission, in a
     * different order, so build it by field name, not by position.
     */
    data class ChannelSettingsState(
        val all: Boolean,
        val friendApproval: Boolean,
        val friendRequest: Boolean,
        val message: Boolean,
        val preparationEvent: Boolean,
        val startEvent: Boolean,
        val eventWatch: Boolean,
        val worldLike: Boolean,
        val journalLike: Boolean,
        val journalPublishedToWorld: Boolean,
        val journalPublishedToEvent: Boolean,
        val missionComplete: Boolean,
        val nextMission: Boolean,
        val startSpace: Boolean,
        val userFollow: Boolean,
        val userFollowingActivity: Boolean,
    )

    /**
     * This is the remote push set. It has no mission switches, so copying the in-app set into it
     * needs those two fields dropped.
     */
    data class ChannelSettings(
        val all: Boolean,
        val friendApproval: Boolean,
        val friendRequest: Boolean,
        val message: Boolean,
        val preparationEvent: Boolean,
        val startEvent: Boolean,
        val startSpace: Boolean,
        val eventWatch: Boolean,
        val worldLike: Boolean,
        val userFollow: Boolean,
        val userFollowingActivity: Boolean,
        val journalPublishedToWorld: Boolean,
        val journalPublishedToEvent: Boolean,
        val journalLike: Boolean,
    )
}

/** What the screen shows: the settings, and whether the OS lets the app post notifications. */
data class NotificationSettingsUiState(
    val settings: NotificationSettings,
    val isChannelSettingsVisible: Boolean,
)
