/*
 * Renders the category dropdown for the edited world, showing the current category's label and
 * offering every Category value paired with its label. Whether the menu is open lives in the
 * expanded state passed in by the caller, so one flag is shared with whoever owns it. Opening
 * writes true to that flag and dismissing writes false.
 */
package app.worldedit.ui2

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import mu.cluster.api.models.PatchWorldPayload.Category
import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class CategoryPicker(
    private val state: EditingState,
    private val context: Context,
    private val onCategorySelected: (Category) -> Unit,
    private val expanded: MutableState<Boolean>,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        // remember keeps a single callback object across recompositions instead of building a new
        // one each time.
        val onExpand = remember { SetExpandedTrue(expanded) }
        val category = state.category
        val currentLabel = getCategoryLabel(category, context)
        val isExpanded = expanded.value
        val onDismiss = remember { SetExpandedFalse(expanded) }

        CategoryDropdownField(
            onClick = onExpand,
            title = currentLabel,
            isExposed = isExpanded,
            onDismissRequest = onDismiss,
            options = Category.values().map { it to getCategoryLabel(it, context) }.toMap(),
            onSelect = onCategorySelected
        )
    }
}
