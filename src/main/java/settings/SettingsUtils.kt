/*
 * Tells whether an API endpoint override is stored in the default preferences, and wraps an int
 * into 16 bits.
 */
package settings

import android.content.Context
import androidx.preference.PreferenceManager as a_2
import mu.cluster.app.R
import mu.cluster.app.model.BuildSettings

fun tcHasApiEndpointOverride(context: Context): Boolean {
    val sharedPreferences = a_2.getDefaultSharedPreferences(context)
    val webBaseUrl = context.getString(R.string.web_base_url)

    // An unset preference is passed as an empty string, and an unset web URL falls back to the
    // bundled resource.
    val buildSettings = BuildSettings(
        sharedPreferences.getString("BUILD_SETTINGS_URLSAFE_BASE64", "") ?: "",
        sharedPreferences.getString("API_ENDPOINT", "") ?: "",
        sharedPreferences.getString("WEB_BASE_URL", webBaseUrl)
            ?: webBaseUrl,
        sharedPreferences.getString("PANAMA_API_ENDPOINT", "") ?: ""
    )

    // Returns true only when BuildSettings exposes a non-empty apiEndpoint.
    return buildSettings.apiEndpoint.length > 0
}

// Maps any int onto the range 0..65535.
fun wrapTo16Bits(i: Int) = (i % 65536).let { if (it < 0) it + 65536 else it }
