/*
 * Holds the chosen language, the offered choices and a display-language string.
 */
package mu.cluster.app.ui.languagesetting

data class LanguageSetting(val selectedUseLanguage: UseLanguage, val useLanguages: List<UseLanguage>, val displayLanguage: String) {
    data class UseLanguage(val name: String, val displayName: String)
}
