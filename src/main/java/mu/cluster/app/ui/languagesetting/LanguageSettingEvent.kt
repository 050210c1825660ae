/*
 * Sealed set of two language-setting events: loading, or content ready with its setting.
 */
package mu.cluster.app.ui.languagesetting

sealed interface LanguageSettingEvent {
    data class ContentIsReady(val languageSetting: LanguageSetting) : LanguageSettingEvent

    data object Loading : LanguageSettingEvent
}
