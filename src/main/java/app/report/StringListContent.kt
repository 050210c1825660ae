/*
 * Holds a list of strings and a display config, and passes both to UserProfileIcons when invoked.
 */
package app.report

import androidx.compose.runtime.Composable
import app.ui.common.DisplayState as ContentConfig

class StringListContent(val items: List<String>, val config: ContentConfig, val changed: Int) {
    @Composable
    operator fun invoke() {
        UserProfileIcons(items, config)
    }
}
