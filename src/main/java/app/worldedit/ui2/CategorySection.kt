/*
 * Builds the category item of a lazy list: a heading from categoryLambda, an 8 dp gap, then a
 * CategoryPicker inside its own ConstrainedContent. The picker is created on each composition and
 * invoked at once with the constrained content's receiver as its BoxScope. The state, context,
 * selection callback and shared expanded flag are passed through unchanged.
 */
package app.worldedit.ui2

import app.worldedit.ui2.WorldEditComposables.categoryLambda
import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent
import mu.cluster.api.models.PatchWorldPayload.Category
import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class CategorySection(
    private val state: EditingState,
    private val context: Context,
    private val onCategorySelected: (Category) -> Unit,
    private val expanded: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        ConstrainedContent(categoryLambda)
        Spacer(modifier = Modifier.height(8.dp))
        ConstrainedContent {
            CategoryPicker(
                state = state,
                context = context,
                onCategorySelected = onCategorySelected,
                expanded = expanded,
            )(this)
        }
    }
}
