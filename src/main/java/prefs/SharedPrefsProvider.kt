package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The preferences the build settings live in (API_ENDPOINT, PANAMA_API_ENDPOINT, WEB_BASE_URL,
 * BUILD_SETTINGS_URLSAFE_BASE64): the app's default shared preferences, which the dev tools write.
 */
object SharedPrefsProvider {
    /**
     * JvmStatic lets Java call this as SharedPrefsProvider.from(context).
     */
    @JvmStatic
    fun from(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
