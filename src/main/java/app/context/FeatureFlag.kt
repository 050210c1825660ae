package app.context

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Feature switches. The dev tools screen shows one switch per entry and stores the choice in the
 * default shared preferences under the entry's name; without a stored choice the entry's default
 * applies.
 */
enum class FeatureFlag(val description: String, private val defaultValue: Boolean = false) {
    FOLLOW_PHASE1("フォロー機能 Phase1"),
    EXPLORE_MENU("探索メニュー"),
    PANAMA_SEND_PUSH_NOTIFICATION("Panama にプッシュ通知のイベントを送る"),
    USE_PICK_VISUAL_MEDIA("画像の選択に Photo Picker を使う"),
    IS_PHOTO_FEED_MISSION("フォトフィードのミッション"),
    APPLE_LOGIN("Apple でログイン"),
    TABLET_PHASE1("タブレット対応 Phase1");

    /**
     * The stored value is keyed by the enum name. Renaming an entry therefore drops any stored
     * choice and falls back to its default.
     */
    fun isEnabled(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(name, defaultValue)
}
