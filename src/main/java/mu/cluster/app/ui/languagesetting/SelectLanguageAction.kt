package mu.cluster.app.ui.languagesetting

import androidx.compose.runtime.MutableState

/**
 * A helper class that collapses the menu and triggers the selection
 */
class SelectLanguageAction(private val onSelect: (LanguageSetting.UseLanguage) -> Unit, private val language: LanguageSetting.UseLanguage, private val expanded: MutableState<Boolean>): () -> Unit {
    /**
     * Collapsing happens before the callback, so the menu is already closed even if onSelect
     * throws or navigates away.
     */
    override fun invoke() {
        expanded.value = false
        onSelect(language)
    }
}
