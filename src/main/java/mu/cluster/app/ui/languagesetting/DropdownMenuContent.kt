/*
 * Builds one menu item per language, in list order. Each item shows that language's label.
 * Clicking it closes the menu and passes that language to onSelect.
 */
package mu.cluster.app.ui.languagesetting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class DropdownMenuContent(private val languages: List<LanguageSetting.UseLanguage>, private val onSelect: (LanguageSetting.UseLanguage) -> Unit, private val expanded: MutableState<Boolean>): @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val it = languages;
        val onSelect = onSelect;
        for (language in it) {
            // Keyed on onSelect and language, so the click action is rebuilt only when one of them
            // changes.
            val onClick = remember(onSelect, language) {
                SelectLanguageAction(onSelect, language, expanded)
            }
            DropdownMenuItem(UseLanguageLabel(language), onClick)
        }
    }
}
