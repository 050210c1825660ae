/*
 * Immutable state pairing a nullable language setting with a loading flag, changed by copying.
 */
package mu.cluster.app.ui.languagesetting

data class LanguageSettingViewModelState(
    val languageSetting: LanguageSetting?,
    val isLoading: Boolean,
)
