/*
 * Lays out the name item of the edit list: a heading from worldNameLambda, then DescriptionField,
 * then DescriptionCounter below it. Each sits in its own ConstrainedContent, with 8 dp gaps
 * between them. The field and the counter read the same state, so once an edit through
 * onDescriptionChange updates that state, the count follows it.
 */
package app.worldedit.ui2

import app.worldedit.ui2.WorldEditComposables.worldNameLambda
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent
import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class DescriptionSection(
    private val onDescriptionChange: (String) -> Unit,
    private val state: EditingState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        ConstrainedContent(worldNameLambda)
        Spacer(modifier = Modifier.height(8.dp))
        ConstrainedContent {
            DescriptionField(
                onDescriptionChange = onDescriptionChange,
                state = state,
            )(this)
        }
        Spacer(modifier = Modifier.height(8.dp))
        ConstrainedContent {
            DescriptionCounter(state = state)(this)
        }
    }
}
