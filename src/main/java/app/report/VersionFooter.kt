/*
 * Renders a long-pressable debug footer only when an API endpoint override is active, rebuilding
 * BuildSettings from shared preferences on each composition and showing a fixed version label
 * followed by the configured API endpoint.
 */
package app.report

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import ui.devtool.DevToolsActivity
import mu.cluster.app.R
import mu.cluster.app.model.BuildSettings
import prefs.SharedPrefsProvider as PreferenceHelper
import settings.tcHasApiEndpointOverride

/**
 * Displays the app version and the active API endpoint in [color].
 * Nothing is shown unless [SettingsUtils.hasApiEndpointOverride] is true.
 * Long-pressing the text opens the Dev Tools screen.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VersionFooter(
    modifier: Modifier = Modifier,
    color: Color = AppColors.FooterTextColor,
) {
    val context = LocalContext.current
    // When this check is false the composable emits nothing, so the modifier is not applied
    // either.
    if (tcHasApiEndpointOverride(context)) {
        // Null or missing preference values become empty strings, except the web base URL, which
        // falls back to the web_base_url string resource; only apiEndpoint is read below.
        val buildSettings = PreferenceHelper.from(context).let { prefs ->
            val defaultWebBaseUrl = context.getString(R.string.web_base_url)
            BuildSettings(
                prefs.getString("BUILD_SETTINGS_URLSAFE_BASE64", "") ?: "",
                prefs.getString("API_ENDPOINT", "") ?: "",
                prefs.getString("WEB_BASE_URL", defaultWebBaseUrl) ?: defaultWebBaseUrl,
                prefs.getString("PANAMA_API_ENDPOINT", "") ?: "",
            )
        }

        // Long-pressing the version opens Dev Tools
        val devtoolsOnLongClickCallback = {
            val intent = Intent(context, DevToolsActivity::class.java)
            context.startActivity(intent)
        }

        // The empty onClick keeps ordinary taps inert; only a long press starts DevToolsActivity
        // from the composition's context.
        Box(
            modifier = modifier.combinedClickable(
                onClick = {},
                onLongClick = devtoolsOnLongClickCallback,
            ),
        ) {
            // maxLines = 1 keeps a long endpoint from wrapping onto extra lines.
            Text(
                text = "Ver: 2.112.2402131252 (83684) | Api: " + buildSettings.apiEndpoint,
                color = color,
                maxLines = 1,
            )
        }
    }
}
