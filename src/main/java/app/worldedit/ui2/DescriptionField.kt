/*
 * A single-line outlined text field edits the world's name and sends each change to
 * onDescriptionChange. It does not cut longer input and only marks itself in error above 128
 * characters, the same bound DescriptionCounter shows.
 */
package app.worldedit.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class DescriptionField(
    private val onDescriptionChange: (String) -> Unit,
    private val state: EditingState,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        val desc = state.name
        val charCount = desc.length
        val isOverLimit = charCount > 128

        // The shown value is read from state, so the text changes only after the callback leads to
        // a new state.
        OutlinedTextField(
            value = desc,
            onValueChange = onDescriptionChange,
            modifier = Modifier.fillMaxWidth(),
            isError = isOverLimit,
            singleLine = true,
            maxLines = 1
        )
    }
}
