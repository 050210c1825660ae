/*
 * Builds the dropdown body as a lambda: one menu row per item, labelled through
 * menuItemTextContent and wired to a ClearExpandedAction that fires the item and collapses the
 * menu.
 */
package app.report

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.report.MenuItem as MenuItem2

/**
 * The lambda is returned rather than run here, so the caller can pass it straight in as the menu's
 * content.
 */
fun ClusterMenuItemsContent(
    expandedState: MutableState<Boolean>,
    friends: List<MenuItem2>
): @Composable ColumnScope.() -> Unit = {
    friends.forEach { option ->
        DropdownMenuItem(
            text = {
                menuItemTextContent(option)()
            },
            onClick = remember(option) { ClearExpandedAction(option, expandedState) }
        )
    }
}
