/*
 * Defines the fixed settings entries, each a singleton that passes only its title string resource
 * to BaseSettingItem and null for its other two arguments.
 */
package mu.cluster.app.ui.settings

import mu.cluster.app.R
import settings2.BaseSettingItem

// 設定画面の項目（タイトル文字列リソース付き）
sealed class SettingsItem(titleRes: Int) : BaseSettingItem(titleRes, null, null) {
    data object Tos : SettingsItem(R.string.tos_button)

    data object PrivacyPolicy : SettingsItem(R.string.privacy_policy)

    data object CopyRight : SettingsItem(R.string.legal_notices)

    data object DeleteAccount : SettingsItem(R.string.other_setting_account_delete_button)
}
