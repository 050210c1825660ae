/*
 * Draws one row of the language picker: the current language's name, a drop-down arrow, and a menu
 * anchored to them. The menu is open while `expanded` is true. The same MutableState is handed to
 * the dismiss action and to the menu content, so dismissing the menu or picking a language both
 * set it to false and close it.
 */
package mu.cluster.app.ui.languagesetting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.report.ClusterDropdownMenu
import mu.cluster.app.R

/**
 * A function used in a dropdown menu item.
 */
class DropdownItemContent(private val displayLanguage: LanguageSetting.UseLanguage, private val expanded: MutableState<Boolean>, private val languages: List<LanguageSetting.UseLanguage>, private val onSelect: (LanguageSetting.UseLanguage) -> Unit): @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = displayLanguage.displayName,
            modifier = with(scope) {
                // Weights 9 and 1 split the row's free width nine to one between the name and the
                // arrow icon.
                Modifier.weight(9f, true)
            }
        )
        Icon(
            painter = painterResource(R.drawable.ic_drop_down_outlined), // Icon displayed in the dropdown button
            contentDescription = null,
            modifier = with(scope) { Modifier.weight(1f, true) } // Icon taking the remaining row width
        )
        Box(Modifier.wrapContentSize(Alignment.Center)) {
            // `remember` keeps one CollapseAction across recompositions instead of building a new
            // one each time.
            val onDismiss = remember {
                CollapseAction(expanded)
            }
            ClusterDropdownMenu(expanded.value, onDismiss, content = DropdownMenuContent(languages, onSelect, expanded))
        }
    }
}
