package debug

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The preferences that hold the debug build settings (BUILD_SETTINGS_URLSAFE_BASE64, API_ENDPOINT,
 * WEB_BASE_URL, PANAMA_API_ENDPOINT). The readers of those keys (network client, Panama client,
 * version footer, sign-in) use the default shared preferences, so the writer uses them too.
 */
fun Context.getDebugSharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)
