/*
 * Builds lazy list content from the loaded dev tool groups and passes the toggle callback into
 * each switch row. An instance can be handed directly as a LazyListScope content lambda.
 */
package mu.cluster.app.ui.settings.devtools

import androidx.compose.foundation.lazy.LazyListScope
import app.devtools.ui.CategoryHeaderContent
import app.devtools.ui.DevToolItemListContent
import app.devtools.ui.DevToolsComposables
import app.devtools.ui.ItemKeyMapper
import app.devtools.ui.NullKeyFunction

internal class DevToolsListLambda(
    private val groups: DevToolsState.Loaded,
    private val onToggle: (DevToolItem.SwitchDevTool, Boolean) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each group shows a header, its tools and a closing item
        groups.devTools.forEach { group ->
            scope.item { CategoryHeaderContent(group).run { invoke() } }
            val items = group.devTools
            // A null key makes Compose key these rows by position, so each row's identity is its
            // index within the group.
            scope.items(items.size, null, ItemKeyMapper(items, NullKeyFunction), itemContent = { index -> DevToolItemListContent(items, onToggle).run { invoke(index) } })
            scope.item(content = DevToolsComposables.DEV_TOOLS_ITEM_CONTENT)
        }
    }
}
