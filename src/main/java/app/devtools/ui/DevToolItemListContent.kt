/*
 * Draws the dev-tool item at a lazy list index, picking a row by item type: switch items get a
 * toggle row wired to itemContent, text items a header.
 */
package app.devtools.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.settings.devtools.DevToolHeader
import mu.cluster.app.ui.settings.devtools.DevToolItem
import mu.cluster.app.ui.settings.devtools.DevToolSwitchRow

internal class DevToolItemListContent(
    val items: List<DevToolItem>,
    val itemContent: ((DevToolItem.SwitchDevTool, Boolean) -> Unit),
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // items[index] throws if the index is outside the list, so the list's item count must
        // equal items.size.
        items[index].let { item ->
            when (item) {
                is DevToolItem.SwitchDevTool -> DevToolSwitchRow(
                    devTool = item,
                    onToggle = itemContent,
                )
                is DevToolItem.TextDevTool -> DevToolHeader(
                    devTool = item,
                )
            }
        }
    }
}
