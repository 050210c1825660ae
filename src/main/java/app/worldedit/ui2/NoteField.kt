/*
 * A multi-line outlined text field, at least 224 dp tall, edits the world's description and sends
 * each change to onNoteChange. Its placeholder comes from introducePlaceholderLambda.
 */
package app.worldedit.ui2

import app.worldedit.ui2.WorldEditComposables.introducePlaceholderLambda
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class NoteField(
    private val onNoteChange: (String) -> Unit,
    private val state: EditingState,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        // A null description shows as an empty field, so the placeholder appears. The field flags
        // an error above 10000 characters, the same bound NoteCounter uses, but still accepts
        // longer input.
        val introduce = state.description ?: ""
        val charCount = introduce.length
        val isOverLimit = charCount > 10000

        OutlinedTextField(
            value = introduce,
            onValueChange = onNoteChange,
            modifier = Modifier.fillMaxWidth().heightIn(min = 224.dp),
            isError = isOverLimit,
            singleLine = false,
            placeholder = introducePlaceholderLambda
        )
    }
}
