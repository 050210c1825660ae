/*
 * Lays out the description item of the edit list: a heading from worldDescriptionLambda, then
 * NoteField, then NoteCounter. Each sits in its own ConstrainedContent, with 8 dp gaps between
 * them. Both read the same state, so the count shown follows the field's text.
 */
package app.worldedit.ui2

import app.worldedit.ui2.WorldEditComposables.worldDescriptionLambda
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent
import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class NoteSection(
    private val onNoteChange: (String) -> Unit,
    private val state: EditingState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        ConstrainedContent(worldDescriptionLambda)
        Spacer(modifier = Modifier.height(8.dp))
        ConstrainedContent {
            NoteField(
                onNoteChange = onNoteChange,
                state = state,
            )(this)
        }
        Spacer(modifier = Modifier.height(8.dp))
        ConstrainedContent {
            // The counter comes after the field, so its end-aligned count sits under the field's
            // right edge.
            NoteCounter(state = state)(this)
        }
    }
}
