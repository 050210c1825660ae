/*
 * Builds the notification settings screen in Jetpack Compose from immutable settings state.
 * NotificationSettingsScreen reads the UI state and shows either the push-channel switch list or a
 * tappable push category entry. Below that it always shows the in-app switch list. Each switch
 * builds a new state with copy, changing one field, and passes it up through onChange. No
 * composable here keeps state of its own, so a switch only moves once the caller feeds the updated
 * uiState back. Both lists share the title, row and scaffold helpers, and the follow-related rows
 * depend on FeatureFlag.FOLLOW_PHASE1.
 */
package app.notification.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.FeatureFlag
import app.report.AppColors.Subtitle as CategoryTitleColor
import app.report.AppColors.SecondaryText as DescriptionColor
import mu.cluster.app.ui.notificationsetting.NotificationSettings
import mu.cluster.app.ui.notificationsetting.NotificationSettingsUiState
import mu.cluster.app.ui.notificationsetting.NotificationSettings.ChannelSettings
import mu.cluster.app.R

/**
 * Wraps one settings category in a full-width Column with 24dp above and below. The content runs
 * in ColumnScope, so titles and rows stack vertically.
 */
@Composable
fun CategoryWrapper(content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 24.dp),
    ) {
        content()
    }
}

/**
 * Renders the in-app channel's switches from settings and reports each toggle as a whole new
 * ChannelSettingsState. The title and the master switch use the same string resource. When all is
 * false, only the title and master switch appear. The per-type fields stay in the state and are
 * carried along by copy, so turning all back on shows them with their earlier values. Unlike the
 * push list, this list also has missionComplete and nextMission rows.
 */
@Composable
fun NotificationSettingsContent(
    settings: NotificationSettings.ChannelSettingsState,
    onChange: (NotificationSettings.ChannelSettingsState) -> Unit,
) {
    // Read here in composable scope because the feature flag check below needs a Context and runs
    // during composition.
    val context = LocalContext.current
    CategoryWrapper {
        SettingsCategoryTitle(
            stringResource(
                id = R.string.in_app_notification,
            ),
        )
        // Master switch. If all is true and the user turns it off, onChange receives
        // settings.copy(all = false), and every other field keeps its current value.
        SettingsSwitchRow(
            text = stringResource(id = R.string.in_app_notification),
            checked = settings.all,
            onCheckedChange = { onChange(settings.copy(all = it)) },
        )
        // Only this condition hides the per-type rows. The values themselves are never cleared.
        if (settings.all) {
            // Separates the master switch from the per-type rows.
            Spacer(Modifier.height(32.dp))
            SettingsSwitchRow(
                text = stringResource(id = R.string.message),
                checked = settings.message,
                onCheckedChange = { onChange(settings.copy(message = it)) },
            )
            // Checked on every recomposition. When true, the userFollow and userFollowingActivity
            // rows appear. When false, the friendRequest and friendApproval rows appear instead.
            // The hidden pair's fields are not editable here but are still carried unchanged
            // through copy.
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
                SettingsSwitchRow(
                    text = stringResource(id = R.string.notification_settings_label_new_followers),
                    checked = settings.userFollow,
                    onCheckedChange = { onChange(settings.copy(userFollow = it)) },
                )
                SettingsSwitchRow(
                    text = stringResource(id = R.string.notification_settings_label_following_activity),
                    checked = settings.userFollowingActivity,
                    onCheckedChange = { onChange(settings.copy(userFollowingActivity = it)) },
                )
            } else {
                SettingsSwitchRow(
                    text = stringResource(id = R.string.notification_settings_label_friend_request),
                    checked = settings.friendRequest,
                    onCheckedChange = { onChange(settings.copy(friendRequest = it)) },
                )
                SettingsSwitchRow(
                    text = stringResource(id = R.string.notification_settings_label_friend_approval),
                    checked = settings.friendApproval,
                    onCheckedChange = { onChange(settings.copy(friendApproval = it)) },
                )
            }
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_before_interests_event_label),
                checked = settings.preparationEvent,
                onCheckedChange = { onChange(settings.copy(preparationEvent = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_opened_interests_event_label),
                checked = settings.startEvent,
                onCheckedChange = { onChange(settings.copy(startEvent = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_event_watch),
                checked = settings.eventWatch,
                onCheckedChange = { onChange(settings.copy(eventWatch = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_world_like),
                checked = settings.worldLike,
                onCheckedChange = { onChange(settings.copy(worldLike = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_like_post),
                checked = settings.journalLike,
                onCheckedChange = { onChange(settings.copy(journalLike = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_posting_photo_your_world),
                checked = settings.journalPublishedToWorld,
                onCheckedChange = { onChange(settings.copy(journalPublishedToWorld = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_posting_photo_your_event),
                checked = settings.journalPublishedToEvent,
                onCheckedChange = { onChange(settings.copy(journalPublishedToEvent = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_start_space_friend),
                checked = settings.startSpace,
                onCheckedChange = { onChange(settings.copy(startSpace = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_mission_complete),
                checked = settings.missionComplete,
                onCheckedChange = { onChange(settings.copy(missionComplete = it)) },
            )

            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_next_mission),
                checked = settings.nextMission,
                onCheckedChange = { onChange(settings.copy(nextMission = it)) },
            )
        }
    }
}

/**
 * Lays out one horizontal settings row. SpaceBetween puts the first child at the start edge and
 * the last at the end edge, which in SettingsSwitchRow puts the label on the left and the switch
 * on the right. The caller's modifier comes before the fixed 16dp horizontal and 8dp vertical
 * padding, so anything it adds, such as a click area, covers the padding too.
 */
@Composable
fun SettingsScaffold(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 8.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/**
 * Top-level screen body. It takes all data from uiState and reports every edit as a complete
 * NotificationSettings through onChangeSetting. innerPadding, typically from a surrounding
 * scaffold, keeps the content clear of its bars.
 */
@Composable
fun NotificationSettingsScreen(
    uiState: NotificationSettingsUiState,
    onClickShowNotificationSetting: () -> Unit,
    onChangeSetting: (NotificationSettings) -> Unit,
    innerPadding: PaddingValues,
) {
    // The padding is applied before verticalScroll, so the inset stays outside the scrolling area.
    // rememberScrollState keeps the scroll position across recompositions. Scrolling is needed
    // because the two lists together can hold well over a screen of rows.
    Column(
        modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState()),
    ) {
        val settings = uiState.settings

        // Chooses between the editable push channel list and the entry that asks to show it. This
        // composable never flips this flag itself.
        if (uiState.isChannelSettingsVisible) {
            val channel = settings.remotePush
            // A push toggle produces uiState.settings.copy(remotePush = it), which replaces only
            // remotePush and leaves inApp untouched.
            PushNotificationSettingsContent(
                channelSettings = channel,
                onChange = { onChangeSetting(uiState.settings.copy(remotePush = it)) },
            )
        } else {
            // Tapping the entry only calls onClickShowNotificationSetting. Whatever it changes
            // reaches this screen only through a new uiState.
            PushNotificationCategory(
                onClick = onClickShowNotificationSetting,
            )
        }

        // Shown in both branches above. Its edits replace only inApp in a copy of the full
        // settings.
        val state = settings.inApp
        NotificationSettingsContent(
            settings = state,
            onChange = { onChangeSetting(uiState.settings.copy(inApp = it)) },
        )
    }
}

/**
 * Shows the push category title and a tappable section with description text, both using the
 * push_notification string. The click comes from the modifier passed to SettingsSection. That
 * modifier sits outside the section's padding, so the whole padded, full-width area responds to
 * taps.
 */
@Composable
fun PushNotificationCategory(onClick: () -> Unit) {
    CategoryWrapper {
        SettingsCategoryTitle(
            stringResource(
                id = R.string.push_notification,
            ),
        )
        SettingsSection(
            modifier = Modifier.clickable { onClick() },
        ) {
            SettingsDescriptionText(
                text = stringResource(id = R.string.push_notification),
            )
        }
    }
}

/**
 * Same structure as the in-app list, but for the push ChannelSettings. It has the master switch,
 * the message row, the flag-dependent follow or friend pair, and the event, like and posting rows.
 * It ends at startSpace and has no mission rows. Each toggle reports channelSettings.copy with one
 * field changed, and fields not shown here keep their values.
 */
@Composable
fun PushNotificationSettingsContent(
    channelSettings: ChannelSettings,
    onChange: (ChannelSettings) -> Unit,
) {
    // Needed for the FOLLOW_PHASE1 check and read in composition, as in the in-app list.
    val context = LocalContext.current
    CategoryWrapper {
        SettingsCategoryTitle(
            stringResource(
                id = R.string.push_notification,
            ),
        )
        SettingsSwitchRow(
            text = stringResource(id = R.string.push_notification),
            checked = channelSettings.all,
            onCheckedChange = { onChange(channelSettings.copy(all = it)) },
        )
        // When all is false, the per-type rows are removed, but their stored values survive in
        // channelSettings.
        if (channelSettings.all) {
            Spacer(Modifier.height(32.dp))
            SettingsSwitchRow(
                text = stringResource(id = R.string.message),
                checked = channelSettings.message,
                onCheckedChange = { onChange(channelSettings.copy(message = it)) },
            )
            // Picks the follow rows or the friend rows, in the same way as the in-app list, so
            // both lists show the same pair for a given flag state.
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
                SettingsSwitchRow(
                    text = stringResource(id = R.string.notification_settings_label_new_followers),
                    checked = channelSettings.userFollow,
                    onCheckedChange = { onChange(channelSettings.copy(userFollow = it)) },
                )
                SettingsSwitchRow(
                    text = stringResource(id = R.string.notification_settings_label_following_activity),
                    checked = channelSettings.userFollowingActivity,
                    onCheckedChange = { onChange(channelSettings.copy(userFollowingActivity = it)) },
                )
            } else {
                SettingsSwitchRow(
                    text = stringResource(id = R.string.notification_settings_label_friend_request),
                    checked = channelSettings.friendRequest,
                    onCheckedChange = { onChange(channelSettings.copy(friendRequest = it)) },
                )
                SettingsSwitchRow(
                    text = stringResource(id = R.string.notification_settings_label_friend_approval),
                    checked = channelSettings.friendApproval,
                    onCheckedChange = { onChange(channelSettings.copy(friendApproval = it)) },
                )
            }
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_before_interests_event_label),
                checked = channelSettings.preparationEvent,
                onCheckedChange = { onChange(channelSettings.copy(preparationEvent = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_opened_interests_event_label),
                checked = channelSettings.startEvent,
                onCheckedChange = { onChange(channelSettings.copy(startEvent = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_event_watch),
                checked = channelSettings.eventWatch,
                onCheckedChange = { onChange(channelSettings.copy(eventWatch = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_world_like),
                checked = channelSettings.worldLike,
                onCheckedChange = { onChange(channelSettings.copy(worldLike = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_like_post),
                checked = channelSettings.journalLike,
                onCheckedChange = { onChange(channelSettings.copy(journalLike = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_posting_photo_your_world),
                checked = channelSettings.journalPublishedToWorld,
                onCheckedChange = { onChange(channelSettings.copy(journalPublishedToWorld = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_posting_photo_your_event),
                checked = channelSettings.journalPublishedToEvent,
                onCheckedChange = { onChange(channelSettings.copy(journalPublishedToEvent = it)) },
            )
            SettingsSwitchRow(
                text = stringResource(id = R.string.notification_settings_label_start_space_friend),
                checked = channelSettings.startSpace,
                onCheckedChange = { onChange(channelSettings.copy(startSpace = it)) },
            )
        }
    }
}

/**
 * Small 12sp heading in the subtitle color. The 16dp horizontal padding lines it up with the rows,
 * which SettingsScaffold insets by the same 16dp.
 */
@Composable
fun SettingsCategoryTitle(
    text: String,
) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(
            start = 16.dp,
            end = 16.dp,
            top = 4.dp,
            bottom = 4.dp,
        ),
        color = CategoryTitleColor,
        fontSize = 12.sp,
    )
}

/**
 * Secondary 12sp text with only 4dp of top padding. Its horizontal inset comes from the
 * SettingsSection that contains it.
 */
@Composable
fun SettingsDescriptionText(
    text: String,
) {
    Text(
        text = text,
        modifier = Modifier.padding(
            top = 4.dp,
        ),
        color = DescriptionColor,
        fontSize = 12.sp,
    )
}

/**
 * Stateless switch row: checked always comes from the caller. If onCheckedChange does not lead to
 * a recomposition with a new value, the switch keeps showing the old one. Only the Switch reacts
 * to taps, not the label or the rest of the row.
 */
@Composable
fun SettingsSwitchRow(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    SettingsScaffold {
        Text(text = text)
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

/**
 * Column counterpart of SettingsScaffold with the same 16dp horizontal and 8dp vertical padding,
 * stacking its content vertically. The caller's modifier comes before fillMaxWidth and the
 * padding, which lets a clickable from the caller cover the full padded width.
 */
@Composable
fun SettingsSection(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 8.dp,
            ),
    ) {
        content()
    }
}
