/*
 * Builds the dev tools menu as three categories and publishes them through the view model's
 * mutableState. The first two categories hold switches whose values are read once, when refresh
 * runs, and whose callbacks write straight back to the default shared preferences. The third
 * category shows stored endpoint settings as read-only text. Because values are captured as a
 * snapshot, the list only reflects later preference changes after refresh is called again.
 */
package mu.cluster.app.ui.settings.devtools

import androidx.core.content.edit
import androidx.preference.PreferenceManager
import app.devtools.ui.DevToolCategory
import app.context.FeatureFlag
import kotlinx.coroutines.flow.update

/**
 * Rebuilds the whole list each call, reading the current preference values at that moment.
 */
internal fun DevToolsViewModel.refresh() {
    val application = application.applicationContext
    val devToolsBadgeTestEditTextItem = DevToolItem.SwitchDevTool(
        name = "DEV_TOOL_BADGE_TEST", description = "Badge all 99+",
        isEnabled = PreferenceManager.getDefaultSharedPreferences(application).getBoolean("DEV_TOOL_BADGE_TEST", false),
        onCheckedChange = { PreferenceManager.getDefaultSharedPreferences(application).edit { putBoolean("DEV_TOOL_BADGE_TEST", it) } }
    )
    // The switch is labelled ANNOUNCEMENT_USER_FOLLOW but reads and writes
    // ANNOUNCEMENT_USER_FOLLOW_CONFIRMED; per its description, turning it off makes the follow
    // announcement count as unseen again.
    val welvaNo = DevToolItem.SwitchDevTool(
        name = "ANNOUNCEMENT_USER_FOLLOW", description = "フォロー機能告知を見たフラグ（OFFにすることで見てないことにすることができます）",
        isEnabled = PreferenceManager.getDefaultSharedPreferences(application).getBoolean("ANNOUNCEMENT_USER_FOLLOW_CONFIRMED", false),
        onCheckedChange = { value ->
            PreferenceManager.getDefaultSharedPreferences(application).edit {
                putBoolean("ANNOUNCEMENT_USER_FOLLOW_CONFIRMED", value)
            }
        }
    )
    val debugMenu = DevToolCategory(
        name = "Debug Tools", devTools = listOf(
            devToolsBadgeTestEditTextItem,
            welvaNo
        )
    )

    // Builds one switch per FeatureFlag entry, with its initial state from isEnabled. Toggling
    // stores a boolean under the entry's enum name, so a flag named X is written to key "X".
    val featureFlagMenu = FeatureFlag.entries.map {
        DevToolItem.SwitchDevTool(
            name = it.name, description = it.description, isEnabled = it.isEnabled(application)
        ) { value ->
            PreferenceManager.getDefaultSharedPreferences(application).edit {
                putBoolean(it.name, value)
            }
        }
    }.let {
        DevToolCategory(
            name = "Enable Feature Flags",
            devTools = it
        )
    }

    // Placeholder text shown for any of the three keys below that has no stored string (getString
    // returns null).
    val notSetMargin = "未設定"
    val url = PreferenceManager.getDefaultSharedPreferences(application).getString("API_ENDPOINT", null) ?: notSetMargin
    val groupChatUrl = PreferenceManager.getDefaultSharedPreferences(application).getString("WEB_BASE_URL", null) ?: notSetMargin
    val inroomUserAgentToken =
        PreferenceManager.getDefaultSharedPreferences(application).getString("INROOM_HOME_USER_AGENT_TOKEN", null) ?: notSetMargin

    val settingEnv = DevToolCategory(
        name = "Setting Env", devTools = listOf(
            DevToolItem.TextDevTool(name = "接続先（変更はDeeplinkでお願いします）", description = url),
            DevToolItem.TextDevTool(name = "inroomでのWebの接続先（変更はDeeplinkでお願いします）", description = groupChatUrl),
            DevToolItem.TextDevTool(
                name = "inroom homeのUAに付加するトークン（変更はDeeplinkでお願いします）",
                description = inroomUserAgentToken
            )
        )
    )

    // copy replaces only devTools and keeps the other state fields; the categories keep this fixed
    // order.
    mutableState.update { it.copy(devTools = listOf(debugMenu, featureFlagMenu, settingEnv)) }
}
