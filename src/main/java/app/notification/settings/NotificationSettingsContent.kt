/*
 * Column body lambda that shows the notification_settings_on string as Text, then the
 * push_notification_setting_description string through SettingsDescriptionText; its ColumnScope
 * receiver means it runs inside a Column.
 */
package app.notification.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R

val notificationSettingsContent: @Composable ColumnScope.() -> Unit = {
    Text(stringResource(R.string.notification_settings_on))
    SettingsDescriptionText(stringResource(R.string.push_notification_setting_description))
}
